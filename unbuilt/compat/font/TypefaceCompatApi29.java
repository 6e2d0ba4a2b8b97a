// Out of the build. A whole copy of androidx.core.graphics.TypefaceCompatApi29Impl, moved here unchanged
// from src/main/java/compat/font/TypefaceCompatApi29.java. It overrides the renamed members k/o/i/l/j of
// TypefaceCompatBaseImpl (android.support.v4.media.session.a_2) and reads FontResourcesParserCompat/FontsContractCompat
// entries through their private fields (fontres.*, fontprovider.FontResponse); the real base class has other method
// names and signatures (createFromFontInfo(Context, CancellationSignal, FontInfo[], int), ...) and exposes the entries
// only through getters, so it cannot compile against androidx.core without being rewritten. androidx.core already
// holds TypefaceCompatApi29Impl, and no app code uses this copy.
package compat.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import fontprovider.FontResponse;
import fontres.FontFamilyInfo;
import fontres.FontInfo;

import java.io.IOException;
import java.io.InputStream;

public final class TypefaceCompatApi29 extends android.support.v4.media.session.a_2 {
    @Override
    public final Typeface k(Context context, InputStream inputStream) {
        // Stream-based loading is refused with a RuntimeException; fonts are built through the
        // Font and FontFamily builders in i, l and j.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final FontResponse o(int i, FontResponse[] fontResponseArr) {
        // Picking one response from an array is refused as well; j chooses the closest style
        // itself through findClosestFont.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Builds one FontFamily from every entry that loads, skipping entries whose build throws
     * IOException, then returns a Typeface styled like the entry closest to the requested style
     * bits in i.
     */
    @Override
    public final Typeface i(Context context, FontFamilyInfo fontFamilyInfo, Resources resources, int i) {
        try {
            FontInfo[] fontInfoArr = fontFamilyInfo.entries;
            int length = fontInfoArr.length;
            FontFamily.Builder builder = null;
            for (int i2 = 0; i2 < length; i2++) {
                FontInfo fontInfo = fontInfoArr[i2];
                try {
                    Font fontBuild = new Font.Builder(resources, fontInfo.uri).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).setFontVariationSettings(fontInfo.variationSettings).build();
                    // FontFamily.Builder needs a font to be created, so the first loaded font
                    // seeds it and later fonts are added.
                    if (builder == null) {
                        builder = new FontFamily.Builder(fontBuild);
                    } else {
                        builder.addFont(fontBuild);
                    }
                } catch (IOException unused) {
                }
            }
            // Reached when the array was empty or every entry failed to load.
            if (builder == null) {
                return null;
            }
            FontFamily fontFamilyBuild = builder.build();
            FontStyle style = findClosestFont(fontFamilyBuild, i).getStyle();
            return new Typeface.CustomFallbackBuilder(fontFamilyBuild).setStyle(style).build();
        } catch (Exception e) {
            // Any other failure, such as addFont rejecting a second font with the same style, also
            // gives null.
            return null;
        }
    }

    @Override
    public final Typeface l(Context context, Resources resources, int i, String str, int i2) {
        Typeface typefaceBuild;
        try {
            Font fontBuild = new Font.Builder(resources, i).build();
            FontFamily fontFamilyBuild = new FontFamily.Builder(fontBuild).build();
            FontStyle style = fontBuild.getStyle();
            typefaceBuild = new Typeface.CustomFallbackBuilder(fontFamilyBuild).setStyle(style).build();
        } catch (Exception e) {
            typefaceBuild = null;
        }
        return typefaceBuild;
    }

    /**
     * Style bit 1 asks for weight 700 (otherwise 400) and bit 2 for italic; the font with the
     * smallest styleDistance wins, and on a tie the earlier font stays. Example: i = 3 wants 700
     * italic, so a 400 italic font scores 3 while a 700 upright font scores 2 and is chosen.
     */
    public static Font findClosestFont(FontFamily fontFamily, int i) {
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int iStyleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            int iStyleDistance2 = styleDistance(fontStyle, font2.getStyle());
            if (iStyleDistance2 < iStyleDistance) {
                font = font2;
                iStyleDistance = iStyleDistance2;
            }
        }
        return font;
    }

    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Weight gap in hundreds, using integer division (650 against 700 counts 0), plus 2 when
        // the slants differ.
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    @Override
    public final Typeface j(Context context, FontResponse[] fontResponseArr, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            int length = fontResponseArr.length;
            FontFamily.Builder builder = null;
            for (int i2 = 0; i2 < length; i2++) {
                FontResponse fontResponse = fontResponseArr[i2];
                try {
                    ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(fontResponse.uri, "r", null);
                    // A null descriptor skips the entry; nothing is open, so the close below is
                    // bypassed.
                    if (parcelFileDescriptorOpenFileDescriptor == null) {
                        continue;
                    } else {
                        try {
                            Font fontBuild = new Font.Builder(parcelFileDescriptorOpenFileDescriptor).setWeight(fontResponse.weight).setSlant(fontResponse.italic ? 1 : 0).setTtcIndex(fontResponse.ttcIndex).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(fontBuild);
                            } else {
                                builder.addFont(fontBuild);
                            }
                        } catch (Throwable th) {
                            // Other throwables close the descriptor, keep any close failure as
                            // suppressed and rethrow; an IOException is then skipped by the catch
                            // below, while any other Exception ends in null.
                            try {
                                parcelFileDescriptorOpenFileDescriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    }
                    // Closed after the font has been built; an IOException from close only skips
                    // to the next entry, because the font has already been added.
                    parcelFileDescriptorOpenFileDescriptor.close();
                } catch (IOException unused) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily fontFamilyBuild = builder.build();
            // The style comes from the font closest to the requested bits, as in i.
            return new Typeface.CustomFallbackBuilder(fontFamilyBuild).setStyle(findClosestFont(fontFamilyBuild, i).getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
