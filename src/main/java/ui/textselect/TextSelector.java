/*
 * Shows draggable start and end handles over a TextView and highlights the chosen range with a
 * background span. start() binds a view and layout, makes the text spannable and selects
 * everything. Each handle drag resolves a new offset through TextOffsets.hitTestOffset and calls
 * updateSelection, which reorders the bounds, reapplies the span and notifies the
 * SelectionListener; then the popups are moved. One shared instance holds the view, layout, text
 * and selection, so start() must run before handles are shown or dragged. In SelectionState, end
 * holds the lower offset and start the higher one.
 */
package ui.textselect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.xf.mall.module.im.chat.ui.textSelectionHelper.SelectFrameLayoutException;

import app.buildinfo.ResourceIds;
import message.ChatMessageInfo;

/**
 * 文本选中功能 , 单例
 * startOffset 是文本开始可能被选中的偏移量 , endOffset 是文本结束可能被选中的偏移量,
 * 他们是控制文本可以被选中的区间.
 */
public class TextSelector {

    /**
     * Created on the first getInstance call and reused afterwards; the constructor is also public.
     */
    public static TextSelector instance;

    //需要裁定的文本视图
    public TextView textView;

    //文本布局
    public Layout layout;
    //文本对象
    public Spannable text;
    //文本选择的开始和结束选项
    public final SelectionState selection = new SelectionState();

    //开始和结束俩个句柄
    public SelectHandle startHandle, endHandle;

    /**
     * Both hold a color resource id, resolved with getResources().getColor when the handles and
     * the highlight are painted.
     */
    public int defaultColor, highlightColor;

    //高亮的选中文本
    public BackgroundColorSpan highlightSpan;

    public SelectionListener listener; //选择变化监听器

    public ChatMessageInfo owner; //持有的对象
    /**
     * Passed unchanged to onSelectionChanged as its tag.
     */
    public int selectionId; //选中标记,传递进来

    public boolean active;//是否激活状态

    public static TextSelector getInstance() {
        if (instance == null) {
            instance = new TextSelector();
            return instance;
        } else {
            return instance;
        }
    }

    public TextSelector() {
        defaultColor = ResourceIds.DimenIds.selectionColor;
        highlightColor = defaultColor;
        active = true;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public final SelectHandle getHandle(boolean start) {
        // flip swaps the roles of the handles, so the startHandle field may currently hold the end
        // handle; this picks by role rather than by field.
        return SelectHandle.isStart(startHandle) == start ? startHandle : endHandle;
    }

    //重置选择状态
    public void reset() {
        clearHighlight();
        hideHandles();
        // Handles and the text reference are kept, so a later start() reuses the popups. The span
        // was already removed from the text above.
        this.layout = null;
        this.textView = null;
        this.owner = null;
    }

    //x轴偏移量
    public int getViewX() {
        int[] location = new int[2];
        // Screen position of the text view; onTouchEvent subtracts it from the raw touch x to get
        // x in view coordinates.
        textView.getLocationOnScreen(location);
        return location[0];
    }

    //y轴偏移量
    public int getViewY() {
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * 隐藏两个句柄的视图
     */
    public void hideHandles() {
        active = false;
        if (startHandle != null) {
            startHandle.dismiss();
        }

        if (endHandle != null) {
            endHandle.dismiss();
        }
    }

    /**
     * 清理背景高亮文字
     */
    public void clearHighlight() {
        // The text is dropped even when there is no span to remove.
        selection.text = null;
        if (text != null && highlightSpan != null) {
            text.removeSpan(highlightSpan);
            highlightSpan = null;
        }
    }

    public void showHandles() {
        if (startHandle == null || endHandle == null) {
            return;
        }
        // Nothing is shown unless a non-empty selection and a layout exist; active is left
        // unchanged then.
        if (TextUtils.isEmpty(selection.text) || layout == null) {
            return;
        }

        updateHandlePosition(startHandle);
        updateHandlePosition(endHandle);
        active = true;
    }


    /**
     * 设置数据并且更新视图
     *
     * @param endOffset        开始偏移量,-1代表不用赋值,用当前的值
     * @param startOffset      结束偏移量 , -1代表不用赋值,用当前的值
     * @param updateSelections 是否该回调更新视图的方法
     */
    public final void updateSelection(int endOffset, int startOffset, boolean updateSelections) {
        //如果原来有数据赋值 ,那么进行赋值给当前的变量

        if (endOffset != -1) {
            // -1 keeps the stored bound. The local is then replaced by its clamped value, so the
            // whole-text check below sees real offsets.
            selection.setEnd(endOffset);
        } else {
            endOffset = selection.clampEnd(textView);
        }

        if (startOffset != -1) {
            selection.setStart(startOffset);
        } else {
            startOffset = selection.clampStart(textView);
        }

        //如果起始偏移量大于结束偏移量,那么进行交换
        if (selection.clampEnd(textView) > selection.clampStart(textView)) {
            int start = selection.clampEnd(textView);
            selection.setEnd(selection.clampStart(textView));
            selection.setStart(start);
        }

        //如果有文本
        if (text != null) {
            //创建颜色的背景
            if (highlightSpan == null) {
                // One span object is reused across updates; setSpan on an already attached span
                // moves it to the new range.
                highlightSpan = new BackgroundColorSpan(IMKitClient.getApplicationContext().getResources().getColor(highlightColor));
            }
            //赋值到当前的文本,并且返回对应范围的文本
            selection.text = text.subSequence(selection.clampEnd(text), selection.clampStart(text)).toString();
            //设置颜色到对应的范围内
            text.setSpan(highlightSpan, selection.clampEnd(textView), selection.clampStart(textView), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //回调变化
            if (updateSelections && listener != null) {
                // isAll is true only when the requested range ran from 0 to the full text length,
                // for example after a handle is dragged to cover the whole text.
                listener.onSelectionChanged(textView, selectionId, owner, selection.text, endOffset == 0 && startOffset == textView.getText().length());
            }
        }
    }

    //更新句柄的位置信息到布局上
    public final void updateHandlePosition(SelectHandle handle) {
        // 如果是开始节点,那么就是用结束偏移量.
        // 如果是结束节点,那么就是用开始的偏移量
        // 和偏移量显示的位置就反过高, 如果是开始那么就取最后的坐标点,如果是结束,那么就取开始的坐标点
        int offset = SelectHandle.isStart(handle) ? selection.clampEnd(textView) : selection.clampStart(textView);
        // The x of the offset and the bottom of its line place the handle just under the text. The
        // start role uses the lower offset (end) and the end role uses the higher one.
        int x = (int) layout.getPrimaryHorizontal(offset);
        int y = layout.getLineBottom(layout.getLineForOffset(offset));
        handle.show(x, y);
    }


    /**
     * 开始一个文本选择实例
     *
     * @param parent     触发这个文本选择功能的视图
     * @param layout     文本布局
     * @param selectionId 标识,传递数值
     */
    public void start(TextView parent, Layout layout, int selectionId, ChatMessageInfo messageInfo) {
        if (parent == null || layout == null) {
            throw new SelectFrameLayoutException("textView or layout is null");
        }
        //隐藏选择
        hideHandles();
        //清除高亮
        clearHighlight();
        //当前容器
        this.textView = parent;
        //文本布局
        this.layout = layout;
        // Setting the text again as SPANNABLE makes getText return a Spannable, which setSpan
        // needs for the highlight.
        parent.setText(parent.getText(), TextView.BufferType.SPANNABLE);

        this.selectionId = selectionId;
        //持有的对象
        this.owner = messageInfo;

        active = true;

        //创建句柄
        if (startHandle == null)
            startHandle = new SelectHandle(true);
        // Handles are built once and take their Context from the TextView bound above, so textView
        // must be set before this point.
        if (endHandle == null)
            endHandle = new SelectHandle(false);
        //初始选择为开始和结束
        int endOffset = textView.length();
        int startOffset = 0;
        if(textView.getText() instanceof Spannable){
            text = (Spannable) textView.getText();
        }
        // The initial selection covers all text. The arguments go in as (0, length), which puts 0
        // in end and the length in start, with no listener callback.
        if (text != null && textView.getText().length() > 0) {
            //初始化设置开始和结束
            updateSelection(startOffset, endOffset, false);
            //显示句柄视图
            updateHandlePosition(startHandle);
            updateHandlePosition(endHandle);
        }
    }

    public static TextView getTextView(TextSelector selector) {
        return selector.textView;
    }

    public static int getDefaultColor(TextSelector selector) {
        return selector.defaultColor;
    }

    public static SelectionState getSelection(TextSelector selector) {
        return selector.selection;
    }

    public static Layout getLayout(TextSelector selector) {
        return selector.layout;
    }


    public ChatMessageInfo getOwner() {
        return owner;
    }

    public View getView() {
        return textView;
    }

    //选中的文本字符串
    public String getSelectedText() {
        return selection.text;
    }


    /**
     * One handle, drawn in its own PopupWindow. isStart is its current role and flips when one
     * handle is dragged past the other. anchorStart and anchorEnd record the lower and upper
     * offsets at touch-down.
     */
    public class SelectHandle extends View {

        public final int size = 48;
        public int radius = size / 2;
        public int handleWidth = radius * 2;
        public int handleHeight = radius * 2;

        public int padding = 25;
        //选则句柄
        public PopupWindow popup;
        //是否是开始节点
        public boolean isStart;
        //点击的时候,x轴的偏移量和y轴的偏移量
        public int touchOffsetX, touchOffsetY;
        //开始的偏移量和技术的偏移量
        public int anchorStart, anchorEnd;

        public Paint paint;
        //跟字符串的位置信息,用于设置位置用
        public int[] location = new int[2];

        /**
         * Reads the bound TextView for its Context, so it can only be built after start() assigns
         * textView.
         */
        public SelectHandle(boolean isStart) {
            // 使用父视图的context , TextView
            super(getTextView(TextSelector.this).getContext());
            this.isStart = isStart;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(IMKitClient.getApplicationContext().getResources().getColor(getDefaultColor(TextSelector.this)));
            popup = new PopupWindow(this);
            // Unclipped, so the popup may extend beyond the screen near the edges of the text.
            popup.setClippingEnabled(false);
            popup.setWidth(handleWidth + padding * 2);
            // With size 48 and padding 25, the popup is 98 wide (48 + 2*25) and 60 high (48 + 25/2
            // in integer division).
            popup.setHeight(handleHeight + padding / 2);
            invalidate();
        }

        //切换开始/结束句柄
        public final void flip() {
            // invalidate redraws the corner on the other side for the new role.
            isStart = !isStart;
            invalidate();
        }

        public static boolean isStart(SelectHandle handle) {
            return handle.isStart;
        }

        /**
         * 偏移量 x值 和 y值 ,  "必须"是基于窗口的,不是屏幕的
         * 坐标y与 layout.getLineBottom(line) 相同，坐标x是水平坐标，并且是开始或结束坐标
         */
        public void show(int x, int y) {
            // location = 窗口的位置信息
            getTextView(TextSelector.this).getLocationInWindow(location);

            //判断视图窗口是否存在
            if (getTextView(TextSelector.this) != null && getTextView(TextSelector.this).getWindowToken() != null)
                popup.showAtLocation(getTextView(TextSelector.this), Gravity.NO_GRAVITY, (x - (isStart ? handleWidth : 0)) + getOffsetX(), y + getOffsetY());
            else
                dismiss();
        }

        public void dismiss() {
            popup.dismiss();
        }

        //拖动到x,y的坐标点上
        public void dragTo(int x, int y) {
            getTextView(TextSelector.this).getLocationInWindow(location);

            // The offset this handle currently marks: the lower bound for the start role, the
            // upper bound for the end role.
            int startOffset = isStart ? getSelection(TextSelector.this).clampEnd(getTextView(TextSelector.this)) : getSelection(TextSelector.this).clampStart(getTextView(TextSelector.this));
            // 通过提供的x,y的坐标点,找到最可能偏移量点
            int offset = TextOffsets.hitTestOffset(getTextView(TextSelector.this), x, y - location[1], startOffset);

            //偏移量是否发生了变化
            if (offset != startOffset) {
                // Removing the old span first makes updateSelection below create a new one for the
                // new range.
                clearHighlight();
                //开始句柄
                if (isStart) {
                    //当前的偏移量大于了结束偏移量
                    if (offset > anchorEnd) {

                        // 那么获取end的句柄
                        SelectHandle other = getHandle(false);

                        // 当前结束的句柄置为结束句柄 , other开始句柄置为开始句柄
                        flip();
                        // Example: with anchors 2 and 8, the start handle is dragged to 10. Both
                        // handles flip, anchorStart becomes 8, the selection becomes 8..10, and
                        // the dragged handle now acts as the end.
                        other.flip();

                        //意味着,被推到了结束的边界
                        anchorStart = anchorEnd;
                        updateSelection(anchorStart, offset, true);
                        other.updatePopup();
                    } else {
                        // -1 leaves the upper bound as it is and moves only the lower one.
                        updateSelection(offset, -1, true);
                    }
                    updatePopup();
                } else {
                    //如果是开始被推到了结束
                    if (offset < anchorStart) {

                        // 那么获取start的句柄
                        SelectHandle other = getHandle(true);
                        // 修改句柄的图像
                        other.flip();
                        // Mirror of the start case: with anchors 2 and 8 and the end handle
                        // dragged to 1, the selection becomes 1..2 and the dragged handle takes
                        // the start role.
                        flip();
                        anchorEnd = anchorStart;
                        updateSelection(offset, anchorEnd, true);
                        other.updatePopup();
                    } else {
                        updateSelection(anchorStart, offset, true);
                    }
                    updatePopup();
                }
            }
        }

        //根据是开始还是结束句柄, 设置不同的位子
        public final void updatePopup() {
            // Refreshes location so getOffsetX and getOffsetY use the current window position. -1
            // for width and height keeps the popup's size.
            getTextView(TextSelector.this).getLocationInWindow(location);
            // The start role is shifted left by handleWidth, matching show(), so both placements
            // agree.
            if (isStart)
                popup.update(
                        (int) getLayout(TextSelector.this).getPrimaryHorizontal(getSelection(TextSelector.this).clampEnd(getTextView(TextSelector.this))) - handleWidth + getOffsetX(),
                        getLayout(TextSelector.this).getLineBottom(getLayout(TextSelector.this).getLineForOffset(getSelection(TextSelector.this).clampEnd(getTextView(TextSelector.this)))) + getOffsetY(), -1, -1);
            else
                popup.update(
                        (int) getLayout(TextSelector.this).getPrimaryHorizontal(getSelection(TextSelector.this).clampStart(getTextView(TextSelector.this))) + getOffsetX(),
                        getLayout(TextSelector.this).getLineBottom(getLayout(TextSelector.this).getLineForOffset(getSelection(TextSelector.this).clampStart(getTextView(TextSelector.this)))) + getOffsetY(), -1, -1);
        }

        /**
         * Draws a circle of radius 24 centred at (49, 24). The start role fills the square to the
         * circle's upper right and the end role the upper left, so the square's outer top corner
         * lands on the selected offset.
         */
        @Override
        public void onDraw(Canvas canvas) {
            //画圆
            canvas.drawCircle(radius + padding, radius, radius, paint);
            //画一个矩形条
            if (isStart)
                canvas.drawRect(radius + padding, 0, radius + padding + radius, radius, paint);
            else
                canvas.drawRect(padding, 0, padding + radius, radius, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                // Touch-down stores the current lower and upper offsets as anchors, and the
                // finger's position inside the handle, so the handle stays under the finger while
                // it moves.
                case MotionEvent.ACTION_DOWN:
                    //当前偏移量
                    anchorStart = getSelection(TextSelector.this).clampEnd(getTextView(TextSelector.this));
                    anchorEnd = getSelection(TextSelector.this).clampStart(getTextView(TextSelector.this));
                    /**
                     * 此event是MotionEvent事件对象. 如果是在view上得到点击事件, event.getXY()是触点相对应view的左上角坐标。event.getRawXY();是触点相对于屏幕的坐标。
                     *
                     *  event.getX() event.getRawX()
                     *  此方法在拖动时， 只要手指在view上拖动，无论怎么拖动getx()方法的值不会变化。
                     *  因为getX方法是相对于View左上角的坐标，那么在拖动时。相对view左上角的坐标不会发生变化。
                     */
                    touchOffsetX = (int) event.getX();
                    touchOffsetY = (int) event.getY();
                    break;
                // Raw screen coordinates plus the grab point minus the handle size give the
                // handle's reference point. x is made relative to the text view through getViewX,
                // while dragTo converts y using the window location.
                case MotionEvent.ACTION_MOVE:
                    /**
                     * getRawX/getRawY 是触点相对于屏幕的坐标。
                     */
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    //当前的x , y值, 减掉当前文本的坐标值
                    dragTo(x + touchOffsetX - handleWidth - getViewX(), y + touchOffsetY - handleHeight);
                    break;
                default:
                    break;
            }
            // Every event is consumed, so this handle keeps receiving the move events that follow
            // its down event.
            return true;
        }

        // 窗口中文本视图的x坐标减去句柄的内边距
        // 在加上文本视图的左内边距
        public int getOffsetX() {
            // Converts a layout x to a popup x in the window. It adds the view's window x and left
            // padding, and subtracts padding because the drawn shape starts padding pixels into
            // the popup.
            return location[0] - padding + getTextView(TextSelector.this).getPaddingLeft();
        }

        public int getOffsetY() {
            // Layout y to window y: the view's window top plus its top padding.
            return location[1] + getTextView(TextSelector.this).getPaddingTop();
        }
    }
}
