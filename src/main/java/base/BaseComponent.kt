package base

/**
 * Common base of the app's plain components; PlaceholderView adds nothing to it.
 */
open class BaseComponent
