// Replacement of the chat kit's text-selection error (the kit's chat UI is not served): selection started
// without a text view or layout.
package com.xf.mall.module.im.chat.ui.textSelectionHelper;

public class SelectFrameLayoutException extends RuntimeException {
    public SelectFrameLayoutException(String message) {
        super(message);
    }
}
