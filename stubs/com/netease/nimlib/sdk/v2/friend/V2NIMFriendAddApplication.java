// Replacement of the IM SDK's friend request model (the SDK is not served).
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;

public class V2NIMFriendAddApplication {
    private final String applicantAccountId;
    private final String recipientAccountId;
    private final String operatorAccountId;
    private final String postscript;
    private final long timestamp;
    private final boolean read;
    private final V2NIMFriendAddApplicationStatus status;

    public V2NIMFriendAddApplication(String applicantAccountId, String recipientAccountId, String operatorAccountId,
                                     String postscript, long timestamp, boolean read,
                                     V2NIMFriendAddApplicationStatus status) {
        this.applicantAccountId = applicantAccountId;
        this.recipientAccountId = recipientAccountId;
        this.operatorAccountId = operatorAccountId;
        this.postscript = postscript;
        this.timestamp = timestamp;
        this.read = read;
        this.status = status;
    }

    public String getApplicantAccountId() { return applicantAccountId; }
    public String getRecipientAccountId() { return recipientAccountId; }
    public String getOperatorAccountId() { return operatorAccountId; }
    public String getPostscript() { return postscript; }
    public long getTimestamp() { return timestamp; }
    public boolean isRead() { return read; }
    public V2NIMFriendAddApplicationStatus getStatus() { return status; }
}
