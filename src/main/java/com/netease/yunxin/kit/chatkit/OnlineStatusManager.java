/*
 * Manages online-state subscriptions for IM accounts: friends are subscribed from the contact
 * list, other users on request, and every online-state event updates a set of accounts currently
 * seen as online. init clears the friend set, subscribes friends at once or after login, and
 * registers onlineObserver, which sorts each event batch into friend and user changes and hands
 * each listener list its part once per batch. The clear and destroy methods unsubscribe through
 * unregisterSubscribe and empty the matching sets. All state is static and shared, so instance
 * methods act on the same sets and lists as the static ones.
 */
package com.netease.yunxin.kit.chatkit;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;
import com.netease.nimlib.sdk.event.model.NimEventType;
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.listener.IOnlineListener;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.repo.EventSubscribeRepo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.provider.LoginProvider;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OnlineStatusManager {
  private static final String LIB_TAG = "ChatKit";
  private static final String TAG = "OnlineStatusManager";
  /**
   * Filled only after a subscribe that reports no failed accounts; while it is non-empty,
   * registerFriendOnlineSubscribe returns immediately.
   */
  private static Set<String> subscribeFriendAccounts = new HashSet<>();
  /**
   * Holds accounts whose latest online-state event was Login; read by isOnlineSubscribe.
   */
  private static Set<String> onlineAccounts = new HashSet<>();

  /**
   * Holds accounts added through subscribeUserOnline that were not already subscribed as friends
   * or users.
   */
  private static Set<String> subscribeUserAccounts = new HashSet<>();

  /**
   * Upper bound on the accounts taken from one subscribeUserOnline call; anything past index 2999
   * is dropped.
   */
  private static final int MAX_SUBSCRIBE_COUNT = 3000;

  private static List<IOnlineListener> onlineUserListeners = new ArrayList<>();
  private static List<IOnlineListener> onlineFriendListener = new ArrayList<>();
  // 有效期一个月
  private static final long SUBSCRIBE_INTERVAL = 60 * 60 * 24 * 30;

  /**
   * Works in two asynchronous steps, fetching the friend list and then subscribing to all of those
   * accounts; if the server reports any failed account, nothing is recorded, so the next call
   * retries the whole list.
   */
  public static void registerFriendOnlineSubscribe() {
    if (subscribeFriendAccounts != null && subscribeFriendAccounts.size() > 0) {
      return;
    }

    ContactRepo.getFriendList(
        new FetchCallback<List<V2NIMFriend>>() {
          @Override
          public void onError(int i, @Nullable String s) {
            ALog.e(
                LIB_TAG,
                TAG,
                " registerFriendOnlineSubscribe FriendList error, code:" + i + ", msg:" + s);
          }

          @Override
          public void onSuccess(@Nullable List<V2NIMFriend> friendList) {
            // A null or empty friend list subscribes nothing and leaves the set empty, so a later
            // call tries again.
            if (friendList != null && !friendList.isEmpty()) {
              List<String> accounts = new ArrayList<>();
              for (V2NIMFriend friend : friendList) {
                accounts.add(friend.getAccountId());
              }

              EventSubscribeRequest request = new EventSubscribeRequest();
              request.setPublishers(accounts);
              request.setEventType(NimEventType.ONLINE_STATE.getValue());
              // Expiry is 60*60*24*30 = 2,592,000, thirty days counted in seconds; only the friend
              // path sets it.
              request.setExpiry(SUBSCRIBE_INTERVAL);
              request.setSyncCurrentValue(true);
              EventSubscribeRepo.subscribeEvent(
                  request,
                  new FetchCallback<List<String>>() {
                    @Override
                    public void onError(int i, @Nullable String s) {
                      ALog.e(LIB_TAG, TAG, "subscribeEvent error, errorCode:" + i + ", errorMsg:" + s);
                    }

                    @Override
                    public void onSuccess(List<String> strings) {

                      if (strings != null && !strings.isEmpty()) {
                        ALog.e(
                            LIB_TAG,
                            TAG,
                            "subscribeEvent fail account, data size:" + strings.size());
                      } else {
                        ALog.i(LIB_TAG, TAG, "subscribeEvent success");
                        // accounts is the list captured from the enclosing callback, so the set
                        // records exactly what was sent in the request.
                        subscribeFriendAccounts.addAll(accounts);
                      }
                    }
                  });
            }
          }
        });
  }

  /**
   * Each online-state event sets the account's state: the Login value adds it to onlineAccounts
   * and any other value removes it. For a batch [A login, B logout] with A a friend and B a
   * subscribed user, onlineAccounts gains A and loses B, friend listeners get only A's event and
   * user listeners only B's; an account in both sets goes to both lists.
   */
  private static Observer<List<Event>> onlineObserver =
      eventList -> {
        if (eventList == null || eventList.isEmpty()) {
          return;
        }
        ALog.i(LIB_TAG, TAG, "onlineObserver");
        List<String> changedAccounts = new ArrayList<>();
        List<Event> changedTeamMember = new ArrayList<>();
        List<Event> changedFriend = new ArrayList<>();
        for (Event event : eventList) {
          if (event == null) {
            continue;
          }
          ALog.i(
              LIB_TAG,
              TAG,
              "onlineObserver event:" + event.getEventType() + ",value:" + event.getEventValue());
          if (NimOnlineStateEvent.isOnlineStateEvent(event)) {
            if (NimOnlineStateEvent.OnlineStateEventValue.Login.getValue()
                == event.getEventValue()) {
              ALog.i(
                  LIB_TAG,
                  TAG,
                  "onlineObserver OnlineStateEventValue is login:" + event.getPublisherAccount());
              onlineAccounts.add(event.getPublisherAccount());
            } else {
              ALog.i(
                  LIB_TAG,
                  TAG,
                  "onlineObserver OnlineStateEventValue is logout or disconnect:"
                      + event.getPublisherAccount());
              onlineAccounts.remove(event.getPublisherAccount());
            }

            changedAccounts.add(event.getPublisherAccount());

            if (subscribeUserAccounts.contains(event.getPublisherAccount())) {
              changedTeamMember.add(event);
            }

            if (subscribeFriendAccounts.contains(event.getPublisherAccount())) {
              changedFriend.add(event);
            }
          }
        }

        // Dispatched once, after the event loop, so each listener gets the whole batch one time.
        if (changedTeamMember.size() > 0) {
          for (IOnlineListener listener : onlineUserListeners) {
            listener.onOnlineStateChange(changedTeamMember);
          }
        }

        if (changedFriend.size() > 0) {
          for (IOnlineListener listener : onlineFriendListener) {
            listener.onOnlineStateChange(changedFriend);
          }
        }
      };

  /**
   * Clearing first makes sure the non-empty guard in registerFriendOnlineSubscribe does not skip
   * the subscription after a re-login.
   */
  public static void init() {
    if (subscribeFriendAccounts != null) {
      subscribeFriendAccounts.clear();
    }

    if (LoginProvider.getLoginStatus() == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) {
      OnlineStatusManager.registerFriendOnlineSubscribe();
    } else {
      // The listener registered here stays in place, so every later move to LOGINED calls
      // registerFriendOnlineSubscribe again, which does nothing while the friend set is non-empty.
      addLoginListener();
    }
    EventSubscribeRepo.addEventSubscribeObserver(onlineObserver);
  }

  /**
   * The observer is removed first so no event refills onlineAccounts during teardown; each set is
   * copied into a new list before being cleared, so clearing does not change the list handed to
   * the request. Listener lists are left as they are.
   */
  public static void onDestroy() {
    EventSubscribeRepo.removeEventSubscribeObserver(onlineObserver);
    unregisterSubscribe(new ArrayList<>(subscribeUserAccounts));
    subscribeUserAccounts.clear();

    unregisterSubscribe(new ArrayList<>(subscribeFriendAccounts));
    subscribeFriendAccounts.clear();

    onlineAccounts.clear();
  }

  /**
   * Only accounts that are not also friends are unsubscribed, keeping friend subscriptions alive;
   * the friend set can grow after a user was added, which is why this check is repeated here.
   * Those accounts also leave onlineAccounts.
   */
  public static void clearUserOnlineSubscribe() {
    ALog.i(LIB_TAG, TAG, "clearTeamMemberSubscribe");
    if (subscribeUserAccounts != null) {
      List<String> unregisterAccounts = new ArrayList<>();
      for (String account : subscribeUserAccounts) {
        if (!subscribeFriendAccounts.contains(account)) {
          unregisterAccounts.add(account);
          onlineAccounts.remove(account);
        }
      }

      unregisterSubscribe(unregisterAccounts);

      subscribeUserAccounts.clear();
    }

    onlineUserListeners.clear();
  }

  /**
   * Unsubscribes every friend account and drops the friend listeners, but leaves onlineAccounts
   * untouched.
   */
  public static void clearFriendOnlineSubscribe() {
    ALog.i(LIB_TAG, TAG, "clearFriendOnlineSubscribe");
    if (subscribeFriendAccounts != null) {
      unregisterSubscribe(new ArrayList<>(subscribeFriendAccounts));
      subscribeFriendAccounts.clear();
    }
    onlineFriendListener.clear();
  }

  public void addUserOnlineListener(IOnlineListener listener) {
    onlineUserListeners.add(listener);
  }

  public static void addFriendOnlineListener(IOnlineListener listener) {
    onlineFriendListener.add(listener);
  }

  public static void removeFriendOnlineListener(IOnlineListener listener) {
    onlineFriendListener.remove(listener);
  }

  /**
   * Truncates to the first 3000 accounts and skips ones already subscribed: for [A, B, C] where A
   * is a friend and B is already a user, only C is sent. The set is updated right away without
   * waiting for the server's result.
   */
  public void subscribeUserOnline(List<String> accounts, IOnlineListener listener) {
    ALog.i(LIB_TAG, TAG, "registerTeamMemberOnlineObserver");
    if (accounts != null && !accounts.isEmpty()) {
      if (accounts.size() > MAX_SUBSCRIBE_COUNT) {
        accounts = accounts.subList(0, MAX_SUBSCRIBE_COUNT);
      }

      List<String> subscribeAccounts = new ArrayList<>();
      for (String account : accounts) {
        if (subscribeUserAccounts.contains(account) || subscribeFriendAccounts.contains(account)) {
        } else {
          subscribeAccounts.add(account);
        }
      }

      registerSubscribe(subscribeAccounts);

      subscribeUserAccounts.addAll(subscribeAccounts);
      onlineUserListeners.add(listener);
    }
  }

  /**
   * No expiry is set here, unlike the friend subscription; failed accounts are only logged and
   * callers' sets are not rolled back.
   */
  public static void registerSubscribe(List<String> accounts) {
    EventSubscribeRequest request = new EventSubscribeRequest();
    request.setPublishers(accounts);
    request.setEventType(NimEventType.ONLINE_STATE.getValue());
    EventSubscribeRepo.subscribeEvent(
        request,
        new FetchCallback<List<String>>() {
          @Override
          public void onError(int i, @Nullable String s) {
            ALog.e(LIB_TAG, TAG, "subscribeTeamMemberOnline error, errorCode:" + i + ", errorMsg:" + s);
          }

          @Override
          public void onSuccess(@Nullable List<String> strings) {
            ALog.i(LIB_TAG, TAG, "subscribeTeamMemberOnline success");

            if (strings != null && strings.size() > 0) {
              ALog.e(
                  LIB_TAG,
                  TAG,
                  "subscribeTeamMemberOnline fail account, data size:" + strings.size());
            }
          }
        });
  }

  /**
   * Results are only logged; callers clear their sets whether or not the server accepted the
   * request.
   */
  public static void unregisterSubscribe(List<String> accounts) {
    EventSubscribeRequest request = new EventSubscribeRequest();
    request.setPublishers(accounts);
    request.setEventType(NimEventType.ONLINE_STATE.getValue());
    EventSubscribeRepo.unsubscribeEvent(
        request,
        new FetchCallback<List<String>>() {
          @Override
          public void onError(int i, @Nullable String s) {
            ALog.e(
                LIB_TAG, TAG, "unsubscribeTeamMemberOnline error, errorCode:" + i + ", errorMsg:" + s);
          }

          @Override
          public void onSuccess(@Nullable List<String> strings) {
            if (strings != null && strings.size() > 0) {
              ALog.e(
                  LIB_TAG,
                  TAG,
                  "unsubscribeTeamMemberOnline fail account, data size:" + strings.size());
            } else {
              ALog.i(LIB_TAG, TAG, "unsubscribeTeamMemberOnline success");
            }
          }
        });
  }

  public static void addLoginListener() {
    LoginProvider.addLoginListener(
        new V2NIMLoginListener() {
          @Override
          public void onLoginStatus(V2NIMLoginStatus status) {
            if (status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) {
              OnlineStatusManager.registerFriendOnlineSubscribe();
            }
          }

          @Override
          public void onLoginFailed(V2NIMError error) {}

          @Override
          public void onKickedOffline(V2NIMKickedOfflineDetail detail) {}

          @Override
          public void onLoginClientChanged(
              V2NIMLoginClientChange change, List<V2NIMLoginClient> clients) {}
        });
  }

  /**
   * True only if the latest online-state event seen for the account was Login and it has not been
   * cleared since; accounts never reported return false.
   */
  public static boolean isOnlineSubscribe(String account) {
    return onlineAccounts.contains(account);
  }
}
