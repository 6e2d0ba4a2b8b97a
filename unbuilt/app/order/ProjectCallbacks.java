// Out of the build. Library kinds of G.d_2, now app.order.ProjectCallbacks, moved here unchanged.
// The app kinds 1, 2, 3, 4 and 8 (and the kept library kinds 7 and 9/default) stay in
// src/main/java/app/order/ProjectCallbacks.java.
//  - kind 0 with b() and c(): androidx.core ComplexColorCompat (inflates <gradient>/<selector> colour resources).
//    It needs GradientColorInflaterCompat.ColorStops (t1.b_2), R.styleable.GradientColor (D.a_2) and
//    TypedArrayUtils/ColorStateListInflaterCompat helpers (b_2.h, c_2.b) that androidx.core does not make public;
//    the real androidx.core.content.res.ComplexColorCompat does this work.
//  - kind 5: an androidx owner (T0.l_2) with a 150 ms timer (o1.d_2) and Dispatcher's library kind 15;
//    both classes are library internals with no public counterpart.
//  - a(): firebase-installations AutoValue builder (k3.b_2); its constructor is package-private in the real jar.
//  Only library code constructs these kinds; no app code calls b(), a() or c().

// ---- import used only by kind 5 (was d_2.java lines 14-15)
import app.dispatch.Dispatcher;


// ---- imports used only by kind 0 / b() (was d_2.java lines 23-30)
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

// ---- import used only by b() (was d_2.java lines 32-32)
import android.util.Xml;

// ---- imports used only by b() (was d_2.java lines 60-65)
import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;


// ---- kind 0 constructor (ComplexColorCompat) (was d_2.java lines 354-364)
    /**
     * Kind 0. When built by b(), exactly one of shader and colors is non-null, and c() relies on
     * that.
     */
    public d_2(Shader shader, ColorStateList colors, int color) {
        this.kind = 0;
        this.i = shader;
        this.j = colors;
        this.h = color;
    }


// ---- kind 5 constructor (was d_2.java lines 365-373)
    /**
     * Kind 5. This instance is handed to the Dispatcher before the owner is stored in i.
     */
    public d_2(T0.l_2 owner) {
        this.kind = 5;
        this.j = o1.d_2.a(150, new Dispatcher(15, this));
        this.i = owner;
    }


// ---- b(): ComplexColorCompat.inflate (was d_2.java lines 386-496)
    // Inflates a <gradient> or <selector> color resource.
    public static d_2 b(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        Shader shader;
        XmlPullParser xml = resources.getXml(id);
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        int next;
        // Skips to the first START_TAG (2). Reaching END_DOCUMENT (1) first means the resource has
        // no root element.
        do {
            next = xml.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        if (name.equals("gradient")) {
            String gradientName = xml.getName();
            if (gradientName.equals("gradient")) {
                TypedArray attrs = b_2.h(resources, theme, asAttributeSet, D.a_2.d);
                float gradientRadius = 0.0f;
                // Each attribute is read only when it is present in the android namespace, and
                // absent ones stay 0. A gradient with no coordinates therefore starts and ends at
                // (0,0).
                float startX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? attrs.getFloat(8, 0.0f) : 0.0f;
                float startY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? attrs.getFloat(9, 0.0f) : 0.0f;
                float endX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? attrs.getFloat(10, 0.0f) : 0.0f;
                float endY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? attrs.getFloat(11, 0.0f) : 0.0f;
                float centerX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? attrs.getFloat(3, 0.0f) : 0.0f;
                float centerY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? attrs.getFloat(4, 0.0f) : 0.0f;
                int type = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? attrs.getInt(2, 0) : 0;
                int startColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? attrs.getColor(0, 0) : 0;
                boolean hasCenterColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
                int centerColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? attrs.getColor(7, 0) : 0;
                int endColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? attrs.getColor(1, 0) : 0;
                int tileMode = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? attrs.getInt(6, 0) : 0;
                if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
                    gradientRadius = attrs.getFloat(5, 0.0f);
                }
                attrs.recycle();
                // Items must be direct children of <gradient>. With <gradient> at depth 1,
                // itemDepth is 2, and the END_TAG for </gradient> reports depth 1, which ends the
                // loop. Tags nested deeper than depth 2 are ignored.
                int itemDepth = xml.getDepth() + 1;
                ArrayList colors = new ArrayList(20);
                ArrayList offsets = new ArrayList(20);
                while (true) {
                    int event = xml.next();
                    if (event == 1) {
                        break;
                    }
                    int depth = xml.getDepth();
                    if (depth < itemDepth && event == 3) {
                        break;
                    } else if (event == 2 && depth <= itemDepth && xml.getName().equals("item")) {
                        TypedArray itemAttrs = b_2.h(resources, theme, asAttributeSet, D.a_2.e);
                        boolean hasValue = itemAttrs.hasValue(0);
                        boolean hasValue2 = itemAttrs.hasValue(1);
                        // An <item> must carry both color and offset, and either one missing
                        // aborts the whole parse.
                        if (hasValue && hasValue2) {
                            int itemColor = itemAttrs.getColor(0, 0);
                            float offset = itemAttrs.getFloat(1, 0.0f);
                            itemAttrs.recycle();
                            colors.add(Integer.valueOf(itemColor));
                            offsets.add(Float.valueOf(offset));
                        } else {
                            throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                        }
                    }
                }
                // A non-empty <item> list takes precedence. startColor, centerColor and endColor
                // are used only when no item was found.
                t1.b_2 colorStops = colors.size() > 0 ? new t1.b_2(colors, offsets) : null;
                if (colorStops == null) {
                    // The presence of centerColor picks the three-stop form, not its value, so a
                    // centerColor of 0 still gives three stops.
                    if (hasCenterColor) {
                        colorStops = new t1.b_2(startColor, centerColor, endColor);
                    } else {
                        colorStops = new t1.b_2(startColor, endColor);
                    }
                }
                // Type 1 builds a RadialGradient and type 2 a SweepGradient. Any other type,
                // including an absent one read as 0, builds a LinearGradient. tileMode 1 maps to
                // REPEAT, 2 to MIRROR and any other value to CLAMP, and the sweep form takes no
                // tile mode.
                if (type != 1) {
                    if (type != 2) {
                        shader = new LinearGradient(startX, startY, endX, endY, (int[]) colorStops.h_2, (float[]) colorStops.i, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                    } else {
                        shader = new SweepGradient(centerX, centerY, (int[]) colorStops.h_2, (float[]) colorStops.i);
                    }
                } else if (gradientRadius > 0.0f) {
                    shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) colorStops.h_2, (float[]) colorStops.i, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                } else {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                // A gradient carries only the shader, with j left null and h set to 0.
                return new d_2(shader, null, 0);
            }
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + gradientName);
        } else if (name.equals("selector")) {
            ColorStateList colorStateList = c_2.b(resources, xml, asAttributeSet, theme);
            // A selector yields an instance with no shader, its ColorStateList in j and that
            // list's default color in h.
            return new d_2(null, colorStateList, colorStateList.getDefaultColor());
        } else {
            throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
        }
    }


// ---- a(): firebase-installations AutoValue builder build() (was d_2.java lines 497-506)
    /**
     * j must hold a Long and i a String, or the casts throw ClassCastException.
     */
    public final k3.b_2 a() {
        if (!"".isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(""));
        }
        return new k3.b_2(this.h, ((Long) this.j).longValue(), (String) this.i);
    }


// ---- c(): ComplexColorCompat.isStateful (was d_2.java lines 507-514)
    /**
     * True only for a selector-based instance whose color list varies by state. Any instance
     * holding a shader returns false.
     */
    public final boolean c() {
        return this.i == null && this.j != null && ((ColorStateList) this.j).isStateful();
    }

