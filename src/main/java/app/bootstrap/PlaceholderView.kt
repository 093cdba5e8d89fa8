/*
 * Declares an empty subclass of BaseComponent that adds no members of its own.
 */
package app.bootstrap

import base.BaseComponent

public class PlaceholderView : BaseComponent()
