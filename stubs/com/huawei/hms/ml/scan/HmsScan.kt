// Replacement for Huawei's HMS Scan Kit result (not on Maven Central): the decoded text and the
// flag of the code type it was found as.
package com.huawei.hms.ml.scan

class HmsScan(val originalValue: String, val scanType: Int) : HmsScanBase()
