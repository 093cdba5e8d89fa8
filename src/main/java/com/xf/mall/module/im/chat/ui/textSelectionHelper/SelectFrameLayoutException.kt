package com.xf.mall.module.im.chat.ui.textSelectionHelper

/** Thrown when a text selection is started on a view that has no text layout yet. */
class SelectFrameLayoutException(message: String) : RuntimeException(message)
