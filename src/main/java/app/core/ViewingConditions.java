/*
 * Computes one shared set of CAM16 viewing conditions in a static initializer, from CamConstants'
 * white point and background luminance, and stores the derived constants so they are not
 * recomputed. The constructor only stores its arguments, and its parameter order differs from the
 * field order.
 */
package app.core;

import color.CamConstants;

/**
 * CAM16 viewing conditions for the default white point, with the derived
 * forward-transform constants precomputed.
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float colorfulnessInducer;
    public final float brightnessInducer;
    public final float luminanceFactor;
    public final float luminanceFactorRoot;
    public final float baseExponent;
    public final float impactFactor;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float colorAdaptation;
    public final float[] rgbFactors;

    static {
        float[] whitePoint = CamConstants.whitePoint;

        // la is the adapting luminance scaled from backgroundY; it drives both the degree of
        // adaptation d and fl.
        float la = (float) ((CamConstants.backgroundY() * 63.66197723675813d) / 100.0d);
        // XYZ to cone responses (CAT16 transform).
        float[][] matrix = {CamConstants.xyzToCone[0], CamConstants.xyzToCone[1], CamConstants.xyzToCone[2]};
        // Discounted cone responses, in the same units as the whitePoint.
        float r = (matrix[0][0] * whitePoint[0]) + (matrix[0][1] * whitePoint[1]) + (matrix[0][2] * whitePoint[2]);
        float g = (matrix[1][0] * whitePoint[0]) + (matrix[1][1] * whitePoint[1]) + (matrix[1][2] * whitePoint[2]);
        float b = (matrix[2][0] * whitePoint[0]) + (matrix[2][1] * whitePoint[1]) + (matrix[2][2] * whitePoint[2]);

        // "Impact of surrounding", as in image appearance model.
        float surround = 1.0f >= 0.9d ? 0.69f : 0.655f;
        // Degree of adaptation, clamped to [0, 1].
        float d = (1.0f - (((float) Math.exp((-la - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        if (d > 1.0d) {
            d = 1.0f;
        } else if (d < 0.0d) {
            d = 0.0f;
        }

        // Each factor blends full adaptation (100 over the channel response) with none (1) by d.
        // With d = 1 the red factor is 100 / r; with d = 0 every factor is 1.
        float[] rgbFactors = {
                (d * (100.0f / r)) + 1.0f - d,
                (d * (100.0f / g)) + 1.0f - d,
                (d * (100.0f / b)) + 1.0f - d
        };

        // fl mixes la weighted by k^4 with the cube root of 5·la weighted by (1 − k^4)². With la =
        // 0: k = 1, k4 = 1, k4f = 0, so fl = 0.
        float k = 1.0f / ((5.0f * la) + 1.0f);
        float k4 = k * k * k * k;
        float k4f = 1.0f - k4;
        float fl = (k4 * la) + ((0.1f * k4f * k4f) * ((float) Math.cbrt(5.0d * la)));

        // n is the background's luminance relative to the white. For n = 0.2, z ≈ 1.48 + 0.447 =
        // 1.927 and nbb = ncb ≈ 0.725 / 0.7248 ≈ 1.0.
        float n = (CamConstants.backgroundY() / whitePoint[1]);

        float z = ((float) Math.sqrt(n)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(n, 0.2d));
        float ncb = nbb;

        // The white's cone responses are scaled by the adaptation factors and fl, then raised to
        // 0.42.
        float[] adapted = {
                (float) Math.pow((rgbFactors[0] * fl * r) / 100.0d, 0.42d),
                (float) Math.pow((rgbFactors[1] * fl * g) / 100.0d, 0.42d),
                (float) Math.pow((rgbFactors[2] * fl * b) / 100.0d, 0.42d)
        };

        // Each adapted value is compressed as 400x / (x + 27.13) and weighted 2, 1 and 0.05 for r,
        // g and b. Multiplying by nbb gives aw.
        float achromaticResponse = (((adapted[2] * 400.0f) / (adapted[2] + 27.13f)) * 0.05f)
                + ((((adapted[0] * 400.0f) / (adapted[0] + 27.13f)) * 2.0f)
                + ((adapted[1] * 400.0f) / (adapted[1] + 27.13f)));
        float aw = achromaticResponse * nbb;

        float impactFactor = surround;
        float colorAdaptation = 1.0f;
        float luminanceFactor = fl;
        float luminanceFactorRoot = (float) Math.pow(fl, 0.25d);
        float baseExponent = z;

        // Arguments go by position: n becomes backgroundRatio, aw achromaticResponse, nbb
        // brightnessInducer and ncb colorfulnessInducer.
        DEFAULT = new ViewingConditions(n, aw, nbb, ncb,
                impactFactor, colorAdaptation,
                rgbFactors, luminanceFactor, luminanceFactorRoot, baseExponent);
    }

    /**
     * Every argument is stored as given, without checks; rgbFactors keeps the caller's array, so
     * later writes to it show through.
     */
    public ViewingConditions(float backgroundRatio, float achromaticResponse, float brightnessInducer, float colorfulnessInducer,
                              float impactFactor, float colorAdaptation, float[] rgbFactors,
                              float luminanceFactor, float luminanceFactorRoot, float baseExponent) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInducer = brightnessInducer;
        this.colorfulnessInducer = colorfulnessInducer;
        this.impactFactor = impactFactor;
        this.colorAdaptation = colorAdaptation;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.luminanceFactorRoot = luminanceFactorRoot;
        this.baseExponent = baseExponent;
    }
}
