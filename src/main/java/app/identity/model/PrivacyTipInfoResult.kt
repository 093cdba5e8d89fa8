package app.identity.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The link list defaults to null, so guard against null as well as empty.
 */
data class PrivacyTipInfoResult(
    val content: String? = null,
    @c_2("links")
    val linkList: List<PrivacyTipInfoLink>? = null
)
