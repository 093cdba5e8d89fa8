package ui.textselect;

import android.view.View;

import message.ChatMessageInfo;

/**
 * 选择事件变化的时候的监听器
 */
public interface SelectionListener {

    /**
     * 选中区域发生变化的时候回调,这个方法被调用的时候,将展现操作视图
     * @param view 被选中的视图
     * @param tag 选中的一个标记,业务层用,这里只是传递作用
     * @param messageInfo  MessageInfo
     * @param selectText  选中的文字内容
     * @param isAll  是否是文字总的区域
     */
    void onSelectionChanged(View view, int tag, ChatMessageInfo messageInfo, CharSequence selectText, boolean isAll);
}
