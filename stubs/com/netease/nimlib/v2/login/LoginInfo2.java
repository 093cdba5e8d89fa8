// Compile stand-in for the IM SDK's internal login info type (not served; login runs on the IM replacement).
package com.netease.nimlib.v2.login;

public interface LoginInfo2 {
}
