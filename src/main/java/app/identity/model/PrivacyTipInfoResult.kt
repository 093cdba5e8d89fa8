/*
 * Privacy tip text plus its links; Gson maps the JSON key links onto linkList.
 */
package app.identity.model

import com.google.gson.annotations.SerializedName

data class PrivacyTipInfoResult(
    val content: String? = null,
    @SerializedName("links")
    val linkList: List<PrivacyTipInfoLink>? = null
)
