package color;

/**
 * Constants of the CAM16 default viewing conditions: the D65 white point, the XYZ to cone response
 * matrix, and the luminance of a mid-grey background.
 */
public final class CamConstants {
    /**
     * Scaled so that Y is 100, matching the 0 to 100 luminance range backgroundY returns.
     */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    public static final float[][] xyzToCone = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * Relative luminance Y of a background at L* 50 (the CIE L* to Y conversion), about 18.42.
     */
    public static float backgroundY() {
        // ft = 66/116 ≈ 0.5690, and its cube ≈ 0.1842.
        float ft = (50.0f + 16.0f) / 116.0f;
        float ft3 = ft * ft * ft;
        // 0.1842 is above 216/24389 ≈ 0.00886, so the cube branch applies. The linear branch only
        // serves very dark L*.
        float y = ft3 > 216.0f / 24389.0f ? ft3 : (116.0f * ft - 16.0f) / (24389.0f / 27.0f);
        return y * 100.0f;
    }
}
