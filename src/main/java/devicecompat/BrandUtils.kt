/*
 * Exposes device brand, model, manufacturer, OS release and locale values from Build and Locale,
 * along with brand-name constants. isPopularBrand compares the manufacturer, ignoring case,
 * against a fixed subset of those constants.
 */
package devicecompat

import android.os.Build

import java.util.Locale

object BrandUtils {

    fun getBrand(): String? = Build.BRAND
    fun getModel(): String? = Build.MODEL
    fun getManufacturer(): String? = Build.MANUFACTURER

    /**
     *
     * @return the language code for this Locale or the empty string of no language was set.
     */
    fun getLanguage2(): String? = Locale.getDefault().language
    fun getAvailableLocales(): Array<Locale>? = Locale.getAvailableLocales()

    //The user-visible version string. E.g., "1.0" or "3.4b5".
    fun getVersionRelease(): String? = Build.VERSION.RELEASE


    const val brandHuawei = "HUAWEI"
    const val brandXiaomi = "Xiaomi"
    const val brandVivo = "vivo"
    const val brandMeizu = "Meizu"
    const val brandSamsung = "samsung"
    const val brandOppo = "OPPO"
    const val brandRealme = "realme"
    const val brandHonor = "HONOR"
    const val brandNova = "nova"
    const val brandSony = "sony"
    const val brandLetv = "letv"
    const val brandOnePlus = "OnePlus"
    const val brandSmartisan = "smartisan"
    const val brandLenovo = "lenovo"
    const val brandLg = "lg"
    const val brandHtc = "htc"

    /**
     * Holds eight of the brand constants. Samsung, Sony, Nova, Letv, Smartisan, Lenovo, LG and HTC
     * are left out, so isPopularBrand returns false for them.
     */
    private val popularBrands: List<String> = listOf(
        brandHuawei,
        brandXiaomi,
        brandVivo,
        brandMeizu,
        brandOppo,
        brandRealme,
        brandHonor,
        brandOnePlus
    )

    /**
     * Checks MANUFACTURER, not BRAND. For example, "xiaomi" matches brandXiaomi because case is
     * ignored, and a null manufacturer matches nothing, so the result is false.
     */
    fun isPopularBrand(): Boolean {
        val brand = getManufacturer()
        for (pb in popularBrands) {
            if (pb.equals(brand, true)) {
                return true
            }
        }
        return false
    }
}
