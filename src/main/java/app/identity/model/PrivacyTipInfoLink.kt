/*
 * One privacy-tip link with a title and target; both default to empty strings.
 */
package app.identity.model

data class PrivacyTipInfoLink(
    val title: String = "",
    val link: String = ""
)
