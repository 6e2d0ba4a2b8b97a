/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.pelbenix.cutclick.Activity;

public abstract class BaseModel {
}
