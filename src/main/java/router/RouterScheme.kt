package router

object RouterScheme {

    const val SCHEME = "xfsparkapp"

    @JvmStatic
    fun String.toSchemeUrl(): String {
        return "$SCHEME://$this"
    }
}
