// Compile stand-in for the IM SDK's client anti-spam config (the SDK is not served): version, md5 and url of the word list.
package com.netease.nimlib.antispam;

public class AntiSpamConfig {
    private int version;
    private String md5;
    private String url;

    public int getVersion() { return version; }

    public void setVersion(int version) { this.version = version; }

    public String getMd5() { return md5; }

    public void setMd5(String md5) { this.md5 = md5; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }
}
