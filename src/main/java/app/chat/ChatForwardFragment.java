/*
 * Adapts the base chat fragment for this app. It supplies the session id, a default message
 * source, the inflated layout, a title resource and the user-info route, and it reroutes message
 * clicks. Forwarding happens in two steps. showForwardConfirm opens a confirm dialog, and the
 * dialog's confirm callback passes the chosen target to forwardMessages. forwardMessages checks
 * the network and then picks a view-model call from the inherited actionType.
 */
package app.chat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.buildinfo.ResourceIds;

import chatattach.ForwardAttachment;

import chatbase.BaseChatFragment;

import chatfun.DefaultMessageSource;
import chatfun.ForwardConfirmDialog;

import chatmodel.ChatMessageInfo;

import chatsource.MessageSource;

import chatutil.ChatSettings;
import chatutil.StringHelper;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.xf.meta.business_base.databinding.FunChatFragmentBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public abstract class ChatForwardFragment extends BaseChatFragment {

    public FunChatFragmentBinding binding;

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public MessageSource createMessageSource() {
        return new DefaultMessageSource();
    }

    @Override
    public void onMessageClick(IMMessageInfo message, boolean isLongClick) {

        if (message == null) {
            return;
        }

        V2NIMMessage messageItem = message.getMessage();

        // Only custom-type messages are checked for a ForwardAttachment. Other message types, and
        // custom messages with another attachment, fall through to the base handler.
        if (messageItem.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            Object attachment = message.getAttachment();
            if (attachment instanceof ForwardAttachment) {
                XKitRouter.withKey("imkit://chat/forward.fun.page").withContext(getContext())
                        .withParam("chat_message", message).navigate();
                // Returning here keeps the base handler from also acting on a click that has
                // already opened the forwarded-message page.
                return;
            }
        }

        super.onMessageClick(message, isLongClick);
    }


    @Override
    public void onSelectContact(String contact) {
        super.onSelectContact(contact);
        // The base handling runs first, then the contact selector page opens with the inherited
        // contactSelector.
        StringHelper.startSelector(getContext(), "imkit://contact/tab/selector.fun.page", false, contactSelector);
    }

    @Override
    public void showForwardConfirm(ArrayList<String> messageList) {
        ForwardConfirmDialog dialog =
                ForwardConfirmDialog.newInstance(messageList, getSessionId(), true, actionType);
        // The lambda captures the same messageList the dialog was built with, so the ids forwarded
        // are exactly the ids shown for confirmation.
        dialog.setOnConfirm(target ->
                forwardMessages(messageList, target));
        dialog.show(getParentFragmentManager(), "ChatMessageForwardConfirmDialog");
    }

    private void forwardMessages(ArrayList<String> messages, String target) {
        // When offline, the user sees a toast and nothing is forwarded. Selection mode is also
        // left as it was.
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(
                    getContext(),
                    ResourceIds.StringIds.networkUnavailable,
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Only three actionType values do anything. Transmit sends the selected message and stays
        // in select mode. Multi and single forward send the ids and then leave select mode. Any
        // other value does nothing.
        if (TextUtils.equals(actionType, "POP_ACTION_TRANSMIT")) {
            ChatMessageInfo messageInfo = getSelectedMessage();
            viewModel.transmitMessage(
                    messageInfo,
                    target,
                    messages
            );
        } else {
            if (TextUtils.equals(
                    actionType, "ACTION_TYPE_MULTI_FORWARD")) {
                viewModel.multiForward(
                        getSessionId(),
                        target,
                        messages,
                        ChatSettings.getSendConfig());
                exitSelectMode();
            } else if (TextUtils.equals(
                    actionType, "ACTION_TYPE_SINGLE_FORWARD")) {
                viewModel.singleForward(
                        target,
                        messages,
                        ChatSettings.getSendConfig());
                exitSelectMode();
            }
        }
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FunChatFragmentBinding.inflate(inflater, container, false);
        // The chat view is copied into the inherited chatView field, and the whole binding stays
        // reachable through the public binding field.
        chatView = binding.chatView;
        return binding.getRoot();
    }

    @Override
    public Integer getTitleResId(){
        return ResourceIds.DimenIds.chatTitle;
    }

    @Override
    public String getUserInfoPage(){
        return "imkit://contact/userInfo.fun.page";
    }
}
