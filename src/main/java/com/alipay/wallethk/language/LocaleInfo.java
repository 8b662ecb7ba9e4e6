/*
 * Mutable holder for one list entry: its id, the name shown and whether tapping it may select it.
 */
package com.alipay.wallethk.language;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LocaleInfo {
    public boolean available;
    public String displayName;
    public int languageId;
}
