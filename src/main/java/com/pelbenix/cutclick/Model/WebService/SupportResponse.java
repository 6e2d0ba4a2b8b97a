package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import t3.b_2;

/**
 * No getters or setters exist, so the package-access fields are the only way in, and data is null
 * until set.
 */
public class SupportResponse {
    @b_2("status")
    int status;
    @b_2("message")
    String message;
    @b_2("data")
    List<Support> data;
}
