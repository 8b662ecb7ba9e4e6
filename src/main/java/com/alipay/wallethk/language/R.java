package com.alipay.wallethk.language;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public final class R {

    @MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
    public static final class id {
        public static final int language_item_bg = 453378048;
        public static final int language_list = 453378053;
        public static final int language_name = 453378049;
        public static final int language_selected = 453378050;
        public static final int shape_bacground = 453378054;
        public static final int text_unavailable_state = 453378051;
        public static final int title_bar = 453378052;
    }

    @MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
    public static final class layout {
        public static final int language_item = 453181440;
        public static final int language_setting = 453181441;
    }

    @MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
    public static final class string {
        public static final int button_cancel = 453246976;
        public static final int button_switch_language = 453246977;
        public static final int currently_unavailable = 453246978;
        public static final int dialog_switch_language_desc = 453246979;
        public static final int dialog_title_switch_language = 453246980;
        public static final int language_emergency_button_name = 453246983;
        public static final int language_emergency_tip = 453246984;
        public static final int language_save = 453246981;
        public static final int language_setting = 453246982;
    }
}
