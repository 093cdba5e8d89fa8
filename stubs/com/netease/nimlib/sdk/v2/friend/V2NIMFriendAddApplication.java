// Replacement of the IM SDK's friend request model (the SDK is not served).
package com.netease.nimlib.sdk.v2.friend;

public class V2NIMFriendAddApplication {
    private final String applicantAccountId;
    private final String recipientAccountId;
    private final String operatorAccountId;
    private final String postscript;
    private final long timestamp;
    private final boolean read;

    public V2NIMFriendAddApplication(String applicantAccountId, String recipientAccountId, String operatorAccountId,
                                     String postscript, long timestamp, boolean read) {
        this.applicantAccountId = applicantAccountId;
        this.recipientAccountId = recipientAccountId;
        this.operatorAccountId = operatorAccountId;
        this.postscript = postscript;
        this.timestamp = timestamp;
        this.read = read;
    }

    public String getApplicantAccountId() { return applicantAccountId; }
    public String getRecipientAccountId() { return recipientAccountId; }
    public String getOperatorAccountId() { return operatorAccountId; }
    public String getPostscript() { return postscript; }
    public long getTimestamp() { return timestamp; }
    public boolean isRead() { return read; }
}
