package app.buildinfo;

/**
 * The R alias table the code expects: {@code app.buildinfo.ResourceIds.<Class>.<name>}.
 * Every field is the same resource of the manifest package's R ({@code com.xf.meta.business_base.R});
 * the nested class names are the ones the callers use, not resource types
 * (DimenIds holds colours plus one string and one drawable).
 * Names that are not valid resource file names resolve through values/aliases.xml.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class Id {
        private Id() {
        }

        public static final int LAST_CLICK_TAG = com.xf.meta.business_base.R.id.last_click_time;
        public static final int A2 = com.xf.meta.business_base.R.id.A2;
        public static final int action_bg = com.xf.meta.business_base.R.id.action_bg;
        public static final int action_icon = com.xf.meta.business_base.R.id.action_icon;
        public static final int action_text = com.xf.meta.business_base.R.id.action_text;
        public static final int actionContainer = com.xf.meta.business_base.R.id.actionContainer;
        public static final int actionTextId = com.xf.meta.business_base.R.id.actionTextId;
        public static final int addIv = com.xf.meta.business_base.R.id.addIv;
        public static final int ae = com.xf.meta.business_base.R.id.ae;
        public static final int af = com.xf.meta.business_base.R.id.af;
        public static final int Ag = com.xf.meta.business_base.R.id.Ag;
        public static final int ah = com.xf.meta.business_base.R.id.ah;
        public static final int ai_close_iv = com.xf.meta.business_base.R.id.ai_close_iv;
        public static final int ai_language_tv = com.xf.meta.business_base.R.id.ai_language_tv;
        public static final int ai_loading_lv = com.xf.meta.business_base.R.id.ai_loading_lv;
        public static final int ai_operate_result_tv = com.xf.meta.business_base.R.id.ai_operate_result_tv;
        public static final int ai_operate_tv = com.xf.meta.business_base.R.id.ai_operate_tv;
        public static final int ai_result_tv = com.xf.meta.business_base.R.id.ai_result_tv;
        public static final int ai_tip_tv = com.xf.meta.business_base.R.id.ai_tip_tv;
        public static final int aiPinDivider = com.xf.meta.business_base.R.id.aiPinDivider;
        public static final int aiPinLayout = com.xf.meta.business_base.R.id.aiPinLayout;
        public static final int aiPinSC = com.xf.meta.business_base.R.id.aiPinSC;
        public static final int ait_tv = com.xf.meta.business_base.R.id.ait_tv;
        public static final int animation = com.xf.meta.business_base.R.id.animation;
        public static final int arc_progress_view = com.xf.meta.business_base.R.id.arc_progress_view;
        public static final int audioTimeTv = com.xf.meta.business_base.R.id.audioTimeTv;
        public static final int avatar = com.xf.meta.business_base.R.id.avatar;
        public static final int avatar_layout = com.xf.meta.business_base.R.id.avatar_layout;
        public static final int avatar_view = com.xf.meta.business_base.R.id.avatar_view;
        public static final int avatarView = com.xf.meta.business_base.R.id.avatarView;
        public static final int banner_pager = com.xf.meta.business_base.R.id.banner_pager;
        public static final int be = com.xf.meta.business_base.R.id.be;
        public static final int bf = com.xf.meta.business_base.R.id.bf;
        public static final int Bg = com.xf.meta.business_base.R.id.Bg;
        public static final int Bi = com.xf.meta.business_base.R.id.Bi;
        public static final int bo = com.xf.meta.business_base.R.id.bo;
        public static final int body_layout = com.xf.meta.business_base.R.id.body_layout;
        public static final int body_top_layout = com.xf.meta.business_base.R.id.body_top_layout;
        public static final int bottom_layout = com.xf.meta.business_base.R.id.bottom_layout;
        public static final int bt_agree = com.xf.meta.business_base.R.id.bt_agree;
        public static final int bt_close_known = com.xf.meta.business_base.R.id.bt_close_known;
        public static final int bt_commit = com.xf.meta.business_base.R.id.bt_commit;
        public static final int bt_disagree = com.xf.meta.business_base.R.id.bt_disagree;
        public static final int bt_done = com.xf.meta.business_base.R.id.bt_done;
        public static final int bt_known = com.xf.meta.business_base.R.id.bt_known;
        public static final int bt_left = com.xf.meta.business_base.R.id.bt_left;
        public static final int bt_login = com.xf.meta.business_base.R.id.bt_login;
        public static final int bt_right = com.xf.meta.business_base.R.id.bt_right;
        public static final int bt_send_code = com.xf.meta.business_base.R.id.bt_send_code;
        public static final int bt_view_banner_indicator_num = com.xf.meta.business_base.R.id.bt_view_banner_indicator_num;
        public static final int btn_control = com.xf.meta.business_base.R.id.btn_control;
        public static final int btn_order = com.xf.meta.business_base.R.id.btn_order;
        public static final int C2 = com.xf.meta.business_base.R.id.C2;
        public static final int cd = com.xf.meta.business_base.R.id.cd;
        public static final int ce = com.xf.meta.business_base.R.id.ce;
        public static final int cf = com.xf.meta.business_base.R.id.cf;
        public static final int Cg = com.xf.meta.business_base.R.id.Cg;
        public static final int chat_message_action_item_btn = com.xf.meta.business_base.R.id.chat_message_action_item_btn;
        public static final int chat_message_call_icon_in = com.xf.meta.business_base.R.id.chat_message_call_icon_in;
        public static final int chat_message_call_icon_out = com.xf.meta.business_base.R.id.chat_message_call_icon_out;
        public static final int chat_message_call_text = com.xf.meta.business_base.R.id.chat_message_call_text;
        public static final int chat_msg_select_layout = com.xf.meta.business_base.R.id.chat_msg_select_layout;
        public static final int chat_selector_cb = com.xf.meta.business_base.R.id.chat_selector_cb;
        public static final int chatInvalidTipLayout = com.xf.meta.business_base.R.id.chatInvalidTipLayout;
        public static final int chatView = com.xf.meta.business_base.R.id.chatView;
        public static final int circle_arrow = com.xf.meta.business_base.R.id.circle_arrow;
        public static final int circle_bar = com.xf.meta.business_base.R.id.circle_bar;
        public static final int cl_chat_item = com.xf.meta.business_base.R.id.cl_chat_item;
        public static final int cl_group = com.xf.meta.business_base.R.id.cl_group;
        public static final int cl_pk = com.xf.meta.business_base.R.id.cl_pk;
        public static final int cl_root = com.xf.meta.business_base.R.id.cl_root;
        public static final int cl_topic = com.xf.meta.business_base.R.id.cl_topic;
        public static final int close_iv = com.xf.meta.business_base.R.id.close_iv;
        public static final int co = com.xf.meta.business_base.R.id.co;
        public static final int code_arrow = com.xf.meta.business_base.R.id.code_arrow;
        public static final int collection_body_layout = com.xf.meta.business_base.R.id.collection_body_layout;
        public static final int collection_empty_view = com.xf.meta.business_base.R.id.collection_empty_view;
        public static final int collection_network_error_tv = com.xf.meta.business_base.R.id.collection_network_error_tv;
        public static final int collection_recycler_view = com.xf.meta.business_base.R.id.collection_recycler_view;
        public static final int collection_split_line = com.xf.meta.business_base.R.id.collection_split_line;
        public static final int collection_title_bar = com.xf.meta.business_base.R.id.collection_title_bar;
        public static final int collection_top_layout = com.xf.meta.business_base.R.id.collection_top_layout;
        public static final int contact_arrow_icon = com.xf.meta.business_base.R.id.contact_arrow_icon;
        public static final int contact_header = com.xf.meta.business_base.R.id.contact_header;
        public static final int contact_list = com.xf.meta.business_base.R.id.contact_list;
        public static final int contact_name = com.xf.meta.business_base.R.id.contact_name;
        public static final int container = com.xf.meta.business_base.R.id.container;
        public static final int content_container = com.xf.meta.business_base.R.id.content_container;
        public static final int content_layout = com.xf.meta.business_base.R.id.content_layout;
        public static final int content_with_all_layer = com.xf.meta.business_base.R.id.content_with_all_layer;
        public static final int content_with_bottom_layer = com.xf.meta.business_base.R.id.content_with_bottom_layer;
        public static final int content_with_top_layer = com.xf.meta.business_base.R.id.content_with_top_layer;
        public static final int contentLayoutId = com.xf.meta.business_base.R.id.contentLayoutId;
        public static final int conversation_container = com.xf.meta.business_base.R.id.conversation_container;
        public static final int conversation_selector_title_bar = com.xf.meta.business_base.R.id.conversation_selector_title_bar;
        public static final int conversation_selector_view = com.xf.meta.business_base.R.id.conversation_selector_view;
        public static final int conversation_subtitle_tv = com.xf.meta.business_base.R.id.conversation_subtitle_tv;
        public static final int conversation_view = com.xf.meta.business_base.R.id.conversation_view;
        public static final int conversationAvatarFl = com.xf.meta.business_base.R.id.conversationAvatarFl;
        public static final int conversationNameTv = com.xf.meta.business_base.R.id.conversationNameTv;
        public static final int conversationSelectorCb = com.xf.meta.business_base.R.id.conversationSelectorCb;
        public static final int conversationUnreadTv = com.xf.meta.business_base.R.id.conversationUnreadTv;
        public static final int de = com.xf.meta.business_base.R.id.de;
        public static final int description = com.xf.meta.business_base.R.id.description;
        public static final int Dg = com.xf.meta.business_base.R.id.Dg;
        public static final int dialog_cancel = com.xf.meta.business_base.R.id.dialog_cancel;
        public static final int dialog_confirm = com.xf.meta.business_base.R.id.dialog_confirm;
        public static final int dialog_scrollview = com.xf.meta.business_base.R.id.dialog_scrollview;
        public static final int dialog_text = com.xf.meta.business_base.R.id.dialog_text;
        public static final int display_name = com.xf.meta.business_base.R.id.display_name;
        public static final int display_size = com.xf.meta.business_base.R.id.display_size;
        public static final int displayName = com.xf.meta.business_base.R.id.displayName;
        public static final int displaySize = com.xf.meta.business_base.R.id.displaySize;
        public static final int dividerLine = com.xf.meta.business_base.R.id.dividerLine;
        public static final int dn = com.xf.meta.business_base.R.id.dn;
        public static final int duration = com.xf.meta.business_base.R.id.duration;
        public static final int ef = com.xf.meta.business_base.R.id.ef;
        public static final int Eg = com.xf.meta.business_base.R.id.Eg;
        public static final int Ei = com.xf.meta.business_base.R.id.Ei;
        public static final int empty_iv = com.xf.meta.business_base.R.id.empty_iv;
        public static final int empty_layout = com.xf.meta.business_base.R.id.empty_layout;
        public static final int empty_tv = com.xf.meta.business_base.R.id.empty_tv;
        public static final int empty_view = com.xf.meta.business_base.R.id.empty_view;
        public static final int emptyLayoutId = com.xf.meta.business_base.R.id.emptyLayoutId;
        public static final int error_tv = com.xf.meta.business_base.R.id.error_tv;
        public static final int error_view = com.xf.meta.business_base.R.id.error_view;
        public static final int et_code = com.xf.meta.business_base.R.id.et_code;
        public static final int et_key_listener = com.xf.meta.business_base.R.id.et_key_listener;
        public static final int et_phone = com.xf.meta.business_base.R.id.et_phone;
        public static final int et_reason = com.xf.meta.business_base.R.id.et_reason;
        public static final int et_search = com.xf.meta.business_base.R.id.et_search;
        public static final int et_title = com.xf.meta.business_base.R.id.et_title;
        public static final int fb = com.xf.meta.business_base.R.id.fb;
        public static final int fcc_conversation = com.xf.meta.business_base.R.id.fcc_conversation;
        public static final int fcc_main = com.xf.meta.business_base.R.id.fcc_main;
        public static final int file_progress_fl = com.xf.meta.business_base.R.id.file_progress_fl;
        public static final int file_type_iv = com.xf.meta.business_base.R.id.file_type_iv;
        public static final int fileProgressFl = com.xf.meta.business_base.R.id.fileProgressFl;
        public static final int fileTypeIv = com.xf.meta.business_base.R.id.fileTypeIv;
        public static final int fj = com.xf.meta.business_base.R.id.fj;
        public static final int Fl = com.xf.meta.business_base.R.id.Fl;
        public static final int forward_page_title = com.xf.meta.business_base.R.id.forward_page_title;
        public static final int fragment_content_container = com.xf.meta.business_base.R.id.fragment_content_container;
        public static final int fragment_nav_bar = com.xf.meta.business_base.R.id.fragment_nav_bar;
        public static final int goods_bg_image = com.xf.meta.business_base.R.id.goods_bg_image;
        public static final int goods_constraint = com.xf.meta.business_base.R.id.goods_constraint;
        public static final int goods_delivery_type = com.xf.meta.business_base.R.id.goods_delivery_type;
        public static final int goods_image = com.xf.meta.business_base.R.id.goods_image;
        public static final int goods_mark = com.xf.meta.business_base.R.id.goods_mark;
        public static final int goods_name = com.xf.meta.business_base.R.id.goods_name;
        public static final int goods_percent = com.xf.meta.business_base.R.id.goods_percent;
        public static final int goods_price = com.xf.meta.business_base.R.id.goods_price;
        public static final int Gp = com.xf.meta.business_base.R.id.Gp;
        public static final int gq = com.xf.meta.business_base.R.id.gq;
        public static final int group_nested_scroll = com.xf.meta.business_base.R.id.group_nested_scroll;
        public static final int Hm = com.xf.meta.business_base.R.id.Hm;
        public static final int home_check_in = com.xf.meta.business_base.R.id.home_check_in;
        public static final int home_check_in_layout = com.xf.meta.business_base.R.id.home_check_in_layout;
        public static final int home_main_pager = com.xf.meta.business_base.R.id.home_main_pager;
        public static final int home_main_tab = com.xf.meta.business_base.R.id.home_main_tab;
        public static final int home_main_tab_layout = com.xf.meta.business_base.R.id.home_main_tab_layout;
        public static final int home_my_group = com.xf.meta.business_base.R.id.home_my_group;
        public static final int I0 = com.xf.meta.business_base.R.id.I0;
        public static final int Ih = com.xf.meta.business_base.R.id.Ih;
        public static final int image = com.xf.meta.business_base.R.id.image;
        public static final int imStick = com.xf.meta.business_base.R.id.imStick;
        public static final int include_bg = com.xf.meta.business_base.R.id.include_bg;
        public static final int itemContent = com.xf.meta.business_base.R.id.itemContent;
        public static final int itemTitle = com.xf.meta.business_base.R.id.itemTitle;
        public static final int iv_back = com.xf.meta.business_base.R.id.iv_back;
        public static final int iv_background = com.xf.meta.business_base.R.id.iv_background;
        public static final int iv_choose_image = com.xf.meta.business_base.R.id.iv_choose_image;
        public static final int iv_circle_icon_bottom = com.xf.meta.business_base.R.id.iv_circle_icon_bottom;
        public static final int iv_circle_icon_single = com.xf.meta.business_base.R.id.iv_circle_icon_single;
        public static final int iv_emoji = com.xf.meta.business_base.R.id.iv_emoji;
        public static final int iv_first = com.xf.meta.business_base.R.id.iv_first;
        public static final int iv_normal_circle_icon_bottom = com.xf.meta.business_base.R.id.iv_normal_circle_icon_bottom;
        public static final int iv_normal_close = com.xf.meta.business_base.R.id.iv_normal_close;
        public static final int iv_normal_first = com.xf.meta.business_base.R.id.iv_normal_first;
        public static final int iv_normal_goods_icon = com.xf.meta.business_base.R.id.iv_normal_goods_icon;
        public static final int iv_normal_image_single = com.xf.meta.business_base.R.id.iv_normal_image_single;
        public static final int iv_normal_like = com.xf.meta.business_base.R.id.iv_normal_like;
        public static final int iv_normal_person_ic = com.xf.meta.business_base.R.id.iv_normal_person_ic;
        public static final int iv_normal_second = com.xf.meta.business_base.R.id.iv_normal_second;
        public static final int iv_normal_single = com.xf.meta.business_base.R.id.iv_normal_single;
        public static final int iv_normal_third = com.xf.meta.business_base.R.id.iv_normal_third;
        public static final int iv_owner = com.xf.meta.business_base.R.id.iv_owner;
        public static final int iv_pk = com.xf.meta.business_base.R.id.iv_pk;
        public static final int iv_report_close = com.xf.meta.business_base.R.id.iv_report_close;
        public static final int iv_search = com.xf.meta.business_base.R.id.iv_search;
        public static final int iv_second = com.xf.meta.business_base.R.id.iv_second;
        public static final int iv_single_close = com.xf.meta.business_base.R.id.iv_single_close;
        public static final int iv_status = com.xf.meta.business_base.R.id.iv_status;
        public static final int iv_third = com.xf.meta.business_base.R.id.iv_third;
        public static final int iv_top_close = com.xf.meta.business_base.R.id.iv_top_close;
        public static final int iv_top_thumb = com.xf.meta.business_base.R.id.iv_top_thumb;
        public static final int iv_top_video = com.xf.meta.business_base.R.id.iv_top_video;
        public static final int iv_topic = com.xf.meta.business_base.R.id.iv_topic;
        public static final int ivImage1 = com.xf.meta.business_base.R.id.ivImage1;
        public static final int ivImage2 = com.xf.meta.business_base.R.id.ivImage2;
        public static final int ivImage3 = com.xf.meta.business_base.R.id.ivImage3;
        public static final int ivMoreAction = com.xf.meta.business_base.R.id.ivMoreAction;
        public static final int ivNewsLinkImage = com.xf.meta.business_base.R.id.ivNewsLinkImage;
        public static final int ivVideoLinkCover = com.xf.meta.business_base.R.id.ivVideoLinkCover;
        public static final int ivVideoNormalCover = com.xf.meta.business_base.R.id.ivVideoNormalCover;
        public static final int J6 = com.xf.meta.business_base.R.id.J6;
        public static final int Jb = com.xf.meta.business_base.R.id.Jb;
        public static final int Ki = com.xf.meta.business_base.R.id.Ki;
        public static final int Kj = com.xf.meta.business_base.R.id.Kj;
        public static final int Kr = com.xf.meta.business_base.R.id.Kr;
        public static final int l2 = com.xf.meta.business_base.R.id.l2;
        public static final int language_container = com.xf.meta.business_base.R.id.language_container;
        public static final int language_item_btn = com.xf.meta.business_base.R.id.language_item_btn;
        public static final int language_rv = com.xf.meta.business_base.R.id.language_rv;
        public static final int lg = com.xf.meta.business_base.R.id.lg;
        public static final int line_bottom = com.xf.meta.business_base.R.id.line_bottom;
        public static final int ll = com.xf.meta.business_base.R.id.ll;
        public static final int ll_alluser = com.xf.meta.business_base.R.id.ll_alluser;
        public static final int ll_center = com.xf.meta.business_base.R.id.ll_center;
        public static final int ll_goods_buy = com.xf.meta.business_base.R.id.ll_goods_buy;
        public static final int ll_image = com.xf.meta.business_base.R.id.ll_image;
        public static final int ll_list = com.xf.meta.business_base.R.id.ll_list;
        public static final int ll_normal_circle_bottom = com.xf.meta.business_base.R.id.ll_normal_circle_bottom;
        public static final int ll_normal_click_comment = com.xf.meta.business_base.R.id.ll_normal_click_comment;
        public static final int ll_normal_click_like = com.xf.meta.business_base.R.id.ll_normal_click_like;
        public static final int ll_normal_comment = com.xf.meta.business_base.R.id.ll_normal_comment;
        public static final int ll_normal_comment_one = com.xf.meta.business_base.R.id.ll_normal_comment_one;
        public static final int ll_normal_comment_three = com.xf.meta.business_base.R.id.ll_normal_comment_three;
        public static final int ll_normal_comment_two = com.xf.meta.business_base.R.id.ll_normal_comment_two;
        public static final int ll_normal_goods_address = com.xf.meta.business_base.R.id.ll_normal_goods_address;
        public static final int ll_normal_title = com.xf.meta.business_base.R.id.ll_normal_title;
        public static final int ll_quotation_price = com.xf.meta.business_base.R.id.ll_quotation_price;
        public static final int ll_shell = com.xf.meta.business_base.R.id.ll_shell;
        public static final int ll_signal = com.xf.meta.business_base.R.id.ll_signal;
        public static final int ll_single = com.xf.meta.business_base.R.id.ll_single;
        public static final int ll_special_price_deadline_ohter = com.xf.meta.business_base.R.id.ll_special_price_deadline_ohter;
        public static final int ll_special_price_deadline_self = com.xf.meta.business_base.R.id.ll_special_price_deadline_self;
        public static final int ll_tags = com.xf.meta.business_base.R.id.ll_tags;
        public static final int llNewsLink = com.xf.meta.business_base.R.id.llNewsLink;
        public static final int llVideoLink = com.xf.meta.business_base.R.id.llVideoLink;
        public static final int loading_image = com.xf.meta.business_base.R.id.loading_image;
        public static final int loading_text = com.xf.meta.business_base.R.id.loading_text;
        public static final int loadingImage = com.xf.meta.business_base.R.id.loadingImage;
        public static final int loadingText = com.xf.meta.business_base.R.id.loadingText;
        public static final int location_click = com.xf.meta.business_base.R.id.location_click;
        public static final int location_item_address = com.xf.meta.business_base.R.id.location_item_address;
        public static final int location_item_map_iv = com.xf.meta.business_base.R.id.location_item_map_iv;
        public static final int location_item_map_view = com.xf.meta.business_base.R.id.location_item_map_view;
        public static final int location_item_title = com.xf.meta.business_base.R.id.location_item_title;
        public static final int location_map_marker_iv = com.xf.meta.business_base.R.id.location_map_marker_iv;
        public static final int locationClick = com.xf.meta.business_base.R.id.locationClick;
        public static final int locationItemAddress = com.xf.meta.business_base.R.id.locationItemAddress;
        public static final int locationItemMapIv = com.xf.meta.business_base.R.id.locationItemMapIv;
        public static final int locationItemMapView = com.xf.meta.business_base.R.id.locationItemMapView;
        public static final int locationItemTitle = com.xf.meta.business_base.R.id.locationItemTitle;
        public static final int locationMapMarkerIv = com.xf.meta.business_base.R.id.locationMapMarkerIv;
        public static final int lv_loading = com.xf.meta.business_base.R.id.lv_loading;
        public static final int menu_icon = com.xf.meta.business_base.R.id.menu_icon;
        public static final int menu_title = com.xf.meta.business_base.R.id.menu_title;
        public static final int message = com.xf.meta.business_base.R.id.message;
        public static final int message_bottom_group = com.xf.meta.business_base.R.id.message_bottom_group;
        public static final int message_container = com.xf.meta.business_base.R.id.message_container;
        public static final int message_content = com.xf.meta.business_base.R.id.message_content;
        public static final int message_multi_title = com.xf.meta.business_base.R.id.message_multi_title;
        public static final int message_record_text = com.xf.meta.business_base.R.id.message_record_text;
        public static final int message_sending = com.xf.meta.business_base.R.id.message_sending;
        public static final int message_status = com.xf.meta.business_base.R.id.message_status;
        public static final int message_text = com.xf.meta.business_base.R.id.message_text;
        public static final int message_title = com.xf.meta.business_base.R.id.message_title;
        public static final int message_top_group = com.xf.meta.business_base.R.id.message_top_group;
        public static final int message_tv = com.xf.meta.business_base.R.id.message_tv;
        public static final int message_view = com.xf.meta.business_base.R.id.message_view;
        public static final int messageAvatar = com.xf.meta.business_base.R.id.messageAvatar;
        public static final int messageBody = com.xf.meta.business_base.R.id.messageBody;
        public static final int messageContainer = com.xf.meta.business_base.R.id.messageContainer;
        public static final int messageListContainer = com.xf.meta.business_base.R.id.messageListContainer;
        public static final int messageMultiTitle = com.xf.meta.business_base.R.id.messageMultiTitle;
        public static final int messageText = com.xf.meta.business_base.R.id.messageText;
        public static final int messageTipText = com.xf.meta.business_base.R.id.messageTipText;
        public static final int Mm = com.xf.meta.business_base.R.id.Mm;
        public static final int moreTextId = com.xf.meta.business_base.R.id.moreTextId;
        public static final int msg_bg_layout = com.xf.meta.business_base.R.id.msg_bg_layout;
        public static final int mute_iv = com.xf.meta.business_base.R.id.mute_iv;
        public static final int my_avatar = com.xf.meta.business_base.R.id.my_avatar;
        public static final int my_group_all = com.xf.meta.business_base.R.id.my_group_all;
        public static final int my_group_all_layout = com.xf.meta.business_base.R.id.my_group_all_layout;
        public static final int my_group_item_avatar = com.xf.meta.business_base.R.id.my_group_item_avatar;
        public static final int my_group_item_mine = com.xf.meta.business_base.R.id.my_group_item_mine;
        public static final int my_group_item_title = com.xf.meta.business_base.R.id.my_group_item_title;
        public static final int my_group_label = com.xf.meta.business_base.R.id.my_group_label;
        public static final int my_group_recycler_host = com.xf.meta.business_base.R.id.my_group_recycler_host;
        public static final int my_name = com.xf.meta.business_base.R.id.my_name;
        public static final int n2 = com.xf.meta.business_base.R.id.n2;
        public static final int N3 = com.xf.meta.business_base.R.id.N3;
        public static final int name_barrier = com.xf.meta.business_base.R.id.name_barrier;
        public static final int name_tv = com.xf.meta.business_base.R.id.name_tv;
        public static final int name_view = com.xf.meta.business_base.R.id.name_view;
        public static final int nameTv = com.xf.meta.business_base.R.id.nameTv;
        public static final int nav_bar = com.xf.meta.business_base.R.id.nav_bar;
        public static final int ng = com.xf.meta.business_base.R.id.ng;
        public static final int nickname = com.xf.meta.business_base.R.id.nickname;
        public static final int nl = com.xf.meta.business_base.R.id.nl;
        public static final int Nm = com.xf.meta.business_base.R.id.Nm;
        public static final int noTeamNameTv = com.xf.meta.business_base.R.id.noTeamNameTv;
        public static final int notifyLayout = com.xf.meta.business_base.R.id.notifyLayout;
        public static final int notifySC = com.xf.meta.business_base.R.id.notifySC;
        public static final int Np = com.xf.meta.business_base.R.id.Np;
        public static final int O0 = com.xf.meta.business_base.R.id.O0;
        public static final int O1 = com.xf.meta.business_base.R.id.O1;
        public static final int o2 = com.xf.meta.business_base.R.id.o2;
        public static final int ol = com.xf.meta.business_base.R.id.ol;
        public static final int or = com.xf.meta.business_base.R.id.or;
        public static final int order_constraint = com.xf.meta.business_base.R.id.order_constraint;
        public static final int order_content = com.xf.meta.business_base.R.id.order_content;
        public static final int order_content_list = com.xf.meta.business_base.R.id.order_content_list;
        public static final int order_title = com.xf.meta.business_base.R.id.order_title;
        public static final int other_user_avatar = com.xf.meta.business_base.R.id.other_user_avatar;
        public static final int other_username = com.xf.meta.business_base.R.id.other_username;
        public static final int otherUsername = com.xf.meta.business_base.R.id.otherUsername;
        public static final int P0 = com.xf.meta.business_base.R.id.P0;
        public static final int Pg = com.xf.meta.business_base.R.id.Pg;
        public static final int pg = com.xf.meta.business_base.R.id.pg;
        public static final int pin_body_layout = com.xf.meta.business_base.R.id.pin_body_layout;
        public static final int pin_empty_view = com.xf.meta.business_base.R.id.pin_empty_view;
        public static final int pin_network_error_tv = com.xf.meta.business_base.R.id.pin_network_error_tv;
        public static final int pin_recycler_view = com.xf.meta.business_base.R.id.pin_recycler_view;
        public static final int pin_split_line = com.xf.meta.business_base.R.id.pin_split_line;
        public static final int pin_title_bar = com.xf.meta.business_base.R.id.pin_title_bar;
        public static final int pin_top_layout = com.xf.meta.business_base.R.id.pin_top_layout;
        public static final int pinLayout = com.xf.meta.business_base.R.id.pinLayout;
        public static final int place_holder = com.xf.meta.business_base.R.id.place_holder;
        public static final int placeHolder = com.xf.meta.business_base.R.id.placeHolder;
        public static final int play_icon = com.xf.meta.business_base.R.id.play_icon;
        public static final int playIcon = com.xf.meta.business_base.R.id.playIcon;
        public static final int price_line = com.xf.meta.business_base.R.id.price_line;
        public static final int progress = com.xf.meta.business_base.R.id.progress;
        public static final int progress_bar = com.xf.meta.business_base.R.id.progress_bar;
        public static final int progress_bar_inside_icon = com.xf.meta.business_base.R.id.progress_bar_inside_icon;
        public static final int progressBar = com.xf.meta.business_base.R.id.progressBar;
        public static final int progressBarInsideIcon = com.xf.meta.business_base.R.id.progressBarInsideIcon;
        public static final int ps = com.xf.meta.business_base.R.id.ps;
        public static final int Q0 = com.xf.meta.business_base.R.id.Q0;
        public static final int Qh = com.xf.meta.business_base.R.id.Qh;
        public static final int queue_message = com.xf.meta.business_base.R.id.queue_message;
        public static final int Re = com.xf.meta.business_base.R.id.Re;
        public static final int read_process = com.xf.meta.business_base.R.id.read_process;
        public static final int record_button = com.xf.meta.business_base.R.id.record_button;
        public static final int record_button_icon = com.xf.meta.business_base.R.id.record_button_icon;
        public static final int record_button_wave = com.xf.meta.business_base.R.id.record_button_wave;
        public static final int record_pressed_to_speak = com.xf.meta.business_base.R.id.record_pressed_to_speak;
        public static final int recycler_view = com.xf.meta.business_base.R.id.recycler_view;
        public static final int recyclerViewId = com.xf.meta.business_base.R.id.recyclerViewId;
        public static final int register_privacy_bar = com.xf.meta.business_base.R.id.register_privacy_bar;
        public static final int Rg = com.xf.meta.business_base.R.id.Rg;
        public static final int Rh = com.xf.meta.business_base.R.id.Rh;
        public static final int rl_alpha = com.xf.meta.business_base.R.id.rl_alpha;
        public static final int rl_alpha_big = com.xf.meta.business_base.R.id.rl_alpha_big;
        public static final int rl_banners = com.xf.meta.business_base.R.id.rl_banners;
        public static final int rl_describe = com.xf.meta.business_base.R.id.rl_describe;
        public static final int rl_dialog = com.xf.meta.business_base.R.id.rl_dialog;
        public static final int rl_discomfort = com.xf.meta.business_base.R.id.rl_discomfort;
        public static final int rl_else = com.xf.meta.business_base.R.id.rl_else;
        public static final int rl_fraud = com.xf.meta.business_base.R.id.rl_fraud;
        public static final int rl_group_center = com.xf.meta.business_base.R.id.rl_group_center;
        public static final int rl_infringement = com.xf.meta.business_base.R.id.rl_infringement;
        public static final int rl_leaveteam = com.xf.meta.business_base.R.id.rl_leaveteam;
        public static final int rl_line = com.xf.meta.business_base.R.id.rl_line;
        public static final int rl_more_img_num = com.xf.meta.business_base.R.id.rl_more_img_num;
        public static final int rl_name = com.xf.meta.business_base.R.id.rl_name;
        public static final int rl_normal_bottom = com.xf.meta.business_base.R.id.rl_normal_bottom;
        public static final int rl_normal_goods_link = com.xf.meta.business_base.R.id.rl_normal_goods_link;
        public static final int rl_normal_image_single = com.xf.meta.business_base.R.id.rl_normal_image_single;
        public static final int rl_normal_more_img_num = com.xf.meta.business_base.R.id.rl_normal_more_img_num;
        public static final int rl_normal_owner = com.xf.meta.business_base.R.id.rl_normal_owner;
        public static final int rl_normal_person = com.xf.meta.business_base.R.id.rl_normal_person;
        public static final int rl_normal_third = com.xf.meta.business_base.R.id.rl_normal_third;
        public static final int rl_normal_title = com.xf.meta.business_base.R.id.rl_normal_title;
        public static final int rl_notice = com.xf.meta.business_base.R.id.rl_notice;
        public static final int rl_owner = com.xf.meta.business_base.R.id.rl_owner;
        public static final int rl_price = com.xf.meta.business_base.R.id.rl_price;
        public static final int rl_recycle = com.xf.meta.business_base.R.id.rl_recycle;
        public static final int rl_recycler_view = com.xf.meta.business_base.R.id.rl_recycler_view;
        public static final int rl_remove = com.xf.meta.business_base.R.id.rl_remove;
        public static final int rl_remove_cancel = com.xf.meta.business_base.R.id.rl_remove_cancel;
        public static final int rl_remove_mate = com.xf.meta.business_base.R.id.rl_remove_mate;
        public static final int rl_search = com.xf.meta.business_base.R.id.rl_search;
        public static final int rl_single = com.xf.meta.business_base.R.id.rl_single;
        public static final int rl_third = com.xf.meta.business_base.R.id.rl_third;
        public static final int rl_title = com.xf.meta.business_base.R.id.rl_title;
        public static final int rl_two_week = com.xf.meta.business_base.R.id.rl_two_week;
        public static final int rlImage3 = com.xf.meta.business_base.R.id.rlImage3;
        public static final int rlNotlike = com.xf.meta.business_base.R.id.rlNotlike;
        public static final int rlReport = com.xf.meta.business_base.R.id.rlReport;
        public static final int rly_top_thumb = com.xf.meta.business_base.R.id.rly_top_thumb;
        public static final int rootDelete = com.xf.meta.business_base.R.id.rootDelete;
        public static final int rootStick = com.xf.meta.business_base.R.id.rootStick;
        public static final int rv_avatar = com.xf.meta.business_base.R.id.rv_avatar;
        public static final int rv_circle = com.xf.meta.business_base.R.id.rv_circle;
        public static final int rv_commend = com.xf.meta.business_base.R.id.rv_commend;
        public static final int rv_mate = com.xf.meta.business_base.R.id.rv_mate;
        public static final int rv_tab = com.xf.meta.business_base.R.id.rv_tab;
        public static final int rv_top = com.xf.meta.business_base.R.id.rv_top;
        public static final int scrollHostId = com.xf.meta.business_base.R.id.scrollHostId;
        public static final int sdv_loading = com.xf.meta.business_base.R.id.sdv_loading;
        public static final int Se = com.xf.meta.business_base.R.id.Se;
        public static final int search_layout = com.xf.meta.business_base.R.id.search_layout;
        public static final int selectorAvatarView = com.xf.meta.business_base.R.id.selectorAvatarView;
        public static final int sg = com.xf.meta.business_base.R.id.sg;
        public static final int Si = com.xf.meta.business_base.R.id.Si;
        public static final int square_nested_scroll = com.xf.meta.business_base.R.id.square_nested_scroll;
        public static final int state_layout = com.xf.meta.business_base.R.id.state_layout;
        public static final int stickTopLayout = com.xf.meta.business_base.R.id.stickTopLayout;
        public static final int stickTopSC = com.xf.meta.business_base.R.id.stickTopSC;
        public static final int stub_image_normal = com.xf.meta.business_base.R.id.stub_image_normal;
        public static final int stub_news_link = com.xf.meta.business_base.R.id.stub_news_link;
        public static final int stub_video_link = com.xf.meta.business_base.R.id.stub_video_link;
        public static final int stub_video_normal = com.xf.meta.business_base.R.id.stub_video_normal;
        public static final int switch_mult = com.xf.meta.business_base.R.id.switch_mult;
        public static final int t1 = com.xf.meta.business_base.R.id.t1;
        public static final int tabText = com.xf.meta.business_base.R.id.tabText;
        public static final int tag_tv = com.xf.meta.business_base.R.id.tag_tv;
        public static final int textDeleteChat = com.xf.meta.business_base.R.id.textDeleteChat;
        public static final int textStickChat = com.xf.meta.business_base.R.id.textStickChat;
        public static final int tg = com.xf.meta.business_base.R.id.tg;
        public static final int thumbnail = com.xf.meta.business_base.R.id.thumbnail;
        public static final int time_tv = com.xf.meta.business_base.R.id.time_tv;
        public static final int timepicker = com.xf.meta.business_base.R.id.timepicker;
        public static final int timeTv = com.xf.meta.business_base.R.id.timeTv;
        public static final int title_bar = com.xf.meta.business_base.R.id.title_bar;
        public static final int title_tv = com.xf.meta.business_base.R.id.title_tv;
        public static final int titleBarView = com.xf.meta.business_base.R.id.titleBarView;
        public static final int titleViewId = com.xf.meta.business_base.R.id.titleViewId;
        public static final int top_layout = com.xf.meta.business_base.R.id.top_layout;
        public static final int tv_action = com.xf.meta.business_base.R.id.tv_action;
        public static final int tv_circle_content = com.xf.meta.business_base.R.id.tv_circle_content;
        public static final int tv_circle_name = com.xf.meta.business_base.R.id.tv_circle_name;
        public static final int tv_connect_tip = com.xf.meta.business_base.R.id.tv_connect_tip;
        public static final int tv_content = com.xf.meta.business_base.R.id.tv_content;
        public static final int tv_dialog_content = com.xf.meta.business_base.R.id.tv_dialog_content;
        public static final int tv_dialog_positive = com.xf.meta.business_base.R.id.tv_dialog_positive;
        public static final int tv_dialog_title = com.xf.meta.business_base.R.id.tv_dialog_title;
        public static final int tv_else_type = com.xf.meta.business_base.R.id.tv_else_type;
        public static final int tv_enter_circle = com.xf.meta.business_base.R.id.tv_enter_circle;
        public static final int tv_goods_address = com.xf.meta.business_base.R.id.tv_goods_address;
        public static final int tv_mate = com.xf.meta.business_base.R.id.tv_mate;
        public static final int tv_more_img_num = com.xf.meta.business_base.R.id.tv_more_img_num;
        public static final int tv_name = com.xf.meta.business_base.R.id.tv_name;
        public static final int tv_nickname = com.xf.meta.business_base.R.id.tv_nickname;
        public static final int tv_normal_circle_date_bottom = com.xf.meta.business_base.R.id.tv_normal_circle_date_bottom;
        public static final int tv_normal_circle_date_single = com.xf.meta.business_base.R.id.tv_normal_circle_date_single;
        public static final int tv_normal_circle_name_bottom = com.xf.meta.business_base.R.id.tv_normal_circle_name_bottom;
        public static final int tv_normal_circle_name_single = com.xf.meta.business_base.R.id.tv_normal_circle_name_single;
        public static final int tv_normal_circle_tag_bottom = com.xf.meta.business_base.R.id.tv_normal_circle_tag_bottom;
        public static final int tv_normal_comment_content_one = com.xf.meta.business_base.R.id.tv_normal_comment_content_one;
        public static final int tv_normal_comment_content_three = com.xf.meta.business_base.R.id.tv_normal_comment_content_three;
        public static final int tv_normal_comment_content_two = com.xf.meta.business_base.R.id.tv_normal_comment_content_two;
        public static final int tv_normal_comment_num = com.xf.meta.business_base.R.id.tv_normal_comment_num;
        public static final int tv_normal_comment_total = com.xf.meta.business_base.R.id.tv_normal_comment_total;
        public static final int tv_normal_comment_user_one = com.xf.meta.business_base.R.id.tv_normal_comment_user_one;
        public static final int tv_normal_comment_user_three = com.xf.meta.business_base.R.id.tv_normal_comment_user_three;
        public static final int tv_normal_comment_user_two = com.xf.meta.business_base.R.id.tv_normal_comment_user_two;
        public static final int tv_normal_goods_price = com.xf.meta.business_base.R.id.tv_normal_goods_price;
        public static final int tv_normal_goods_title = com.xf.meta.business_base.R.id.tv_normal_goods_title;
        public static final int tv_normal_like_num = com.xf.meta.business_base.R.id.tv_normal_like_num;
        public static final int tv_normal_more_img_num = com.xf.meta.business_base.R.id.tv_normal_more_img_num;
        public static final int tv_normal_person_name = com.xf.meta.business_base.R.id.tv_normal_person_name;
        public static final int tv_normal_person_tag = com.xf.meta.business_base.R.id.tv_normal_person_tag;
        public static final int tv_normal_read_num = com.xf.meta.business_base.R.id.tv_normal_read_num;
        public static final int tv_normal_title = com.xf.meta.business_base.R.id.tv_normal_title;
        public static final int tv_number = com.xf.meta.business_base.R.id.tv_number;
        public static final int tv_owner = com.xf.meta.business_base.R.id.tv_owner;
        public static final int tv_owner_name = com.xf.meta.business_base.R.id.tv_owner_name;
        public static final int tv_participant_count = com.xf.meta.business_base.R.id.tv_participant_count;
        public static final int tv_pk_count = com.xf.meta.business_base.R.id.tv_pk_count;
        public static final int tv_pk_title = com.xf.meta.business_base.R.id.tv_pk_title;
        public static final int tv_quick_login = com.xf.meta.business_base.R.id.tv_quick_login;
        public static final int tv_quotation_price = com.xf.meta.business_base.R.id.tv_quotation_price;
        public static final int tv_signal = com.xf.meta.business_base.R.id.tv_signal;
        public static final int tv_skip = com.xf.meta.business_base.R.id.tv_skip;
        public static final int tv_special_price_deadline_other = com.xf.meta.business_base.R.id.tv_special_price_deadline_other;
        public static final int tv_special_price_deadline_self = com.xf.meta.business_base.R.id.tv_special_price_deadline_self;
        public static final int tv_special_quantity = com.xf.meta.business_base.R.id.tv_special_quantity;
        public static final int tv_tags = com.xf.meta.business_base.R.id.tv_tags;
        public static final int tv_time = com.xf.meta.business_base.R.id.tv_time;
        public static final int tv_title = com.xf.meta.business_base.R.id.tv_title;
        public static final int tv_top_content = com.xf.meta.business_base.R.id.tv_top_content;
        public static final int tv_topic_count = com.xf.meta.business_base.R.id.tv_topic_count;
        public static final int tv_topic_title = com.xf.meta.business_base.R.id.tv_topic_title;
        public static final int tv_welcome = com.xf.meta.business_base.R.id.tv_welcome;
        public static final int tv_word_num = com.xf.meta.business_base.R.id.tv_word_num;
        public static final int tvCancel = com.xf.meta.business_base.R.id.tvCancel;
        public static final int tvImageMore = com.xf.meta.business_base.R.id.tvImageMore;
        public static final int tvNewsLinkContent = com.xf.meta.business_base.R.id.tvNewsLinkContent;
        public static final int tvTime = com.xf.meta.business_base.R.id.tvTime;
        public static final int tvVideoLinkContent = com.xf.meta.business_base.R.id.tvVideoLinkContent;
        public static final int ug = com.xf.meta.business_base.R.id.ug;
        public static final int unread_mute_v = com.xf.meta.business_base.R.id.unread_mute_v;
        public static final int unread_tv = com.xf.meta.business_base.R.id.unread_tv;
        public static final int upgrade_progress_bar = com.xf.meta.business_base.R.id.upgrade_progress_bar;
        public static final int upgrade_progress_percent = com.xf.meta.business_base.R.id.upgrade_progress_percent;
        public static final int upgrade_progress_size = com.xf.meta.business_base.R.id.upgrade_progress_size;
        public static final int user_avatar = com.xf.meta.business_base.R.id.user_avatar;
        public static final int username = com.xf.meta.business_base.R.id.username;
        public static final int userNameTv = com.xf.meta.business_base.R.id.userNameTv;
        public static final int v1 = com.xf.meta.business_base.R.id.v1;
        public static final int v_clean = com.xf.meta.business_base.R.id.v_clean;
        public static final int v_close = com.xf.meta.business_base.R.id.v_close;
        public static final int v_icon = com.xf.meta.business_base.R.id.v_icon;
        public static final int v_top_bg = com.xf.meta.business_base.R.id.v_top_bg;
        public static final int vg = com.xf.meta.business_base.R.id.vg;
        public static final int vi = com.xf.meta.business_base.R.id.vi;
        public static final int video_play = com.xf.meta.business_base.R.id.video_play;
        public static final int video_progress = com.xf.meta.business_base.R.id.video_progress;
        public static final int video_progress_action = com.xf.meta.business_base.R.id.video_progress_action;
        public static final int video_progress_layout = com.xf.meta.business_base.R.id.video_progress_layout;
        public static final int video_progress_time = com.xf.meta.business_base.R.id.video_progress_time;
        public static final int video_total_time = com.xf.meta.business_base.R.id.video_total_time;
        public static final int video_view = com.xf.meta.business_base.R.id.video_view;
        public static final int view_empty = com.xf.meta.business_base.R.id.view_empty;
        public static final int view_line = com.xf.meta.business_base.R.id.view_line;
        public static final int view_pick_mid = com.xf.meta.business_base.R.id.view_pick_mid;
        public static final int Vn = com.xf.meta.business_base.R.id.Vn;
        public static final int W6 = com.xf.meta.business_base.R.id.W6;
        public static final int We = com.xf.meta.business_base.R.id.We;
        public static final int web_view = com.xf.meta.business_base.R.id.web_view;
        public static final int wg = com.xf.meta.business_base.R.id.wg;
        public static final int wi = com.xf.meta.business_base.R.id.wi;
        public static final int X6 = com.xf.meta.business_base.R.id.X6;
        public static final int Xd = com.xf.meta.business_base.R.id.Xd;
        public static final int Xe = com.xf.meta.business_base.R.id.Xe;
        public static final int xg = com.xf.meta.business_base.R.id.xg;
        public static final int Xh = com.xf.meta.business_base.R.id.Xh;
        public static final int xinyuan_image = com.xf.meta.business_base.R.id.xinyuan_image;
        public static final int Xn = com.xf.meta.business_base.R.id.Xn;
        public static final int Y6 = com.xf.meta.business_base.R.id.Y6;
        public static final int yg = com.xf.meta.business_base.R.id.yg;
        public static final int Yh = com.xf.meta.business_base.R.id.Yh;
        public static final int Yo = com.xf.meta.business_base.R.id.Yo;
        public static final int z2 = com.xf.meta.business_base.R.id.z2;
        public static final int Zd = com.xf.meta.business_base.R.id.Zd;
        public static final int Zg = com.xf.meta.business_base.R.id.Zg;
        public static final int zg = com.xf.meta.business_base.R.id.zg;
    }

    public static final class id {
        private id() {
        }

        public static final int bt_upgrade_cancel = com.xf.meta.business_base.R.id.bt_upgrade_cancel;
        public static final int bt_upgrade_strong = com.xf.meta.business_base.R.id.bt_upgrade_strong;
        public static final int bt_upgrade_week = com.xf.meta.business_base.R.id.bt_upgrade_week;
        public static final int cb_check = com.xf.meta.business_base.R.id.cb_check;
        public static final int day = com.xf.meta.business_base.R.id.day;
        public static final int hour = com.xf.meta.business_base.R.id.hour;
        public static final int include_bg = com.xf.meta.business_base.R.id.include_bg;
        public static final int iv_video_link = com.xf.meta.business_base.R.id.iv_video_link;
        public static final int iv_video_normal = com.xf.meta.business_base.R.id.iv_video_normal;
        public static final int min = com.xf.meta.business_base.R.id.min;
        public static final int month = com.xf.meta.business_base.R.id.month;
        public static final int rl_strong = com.xf.meta.business_base.R.id.rl_strong;
        public static final int rl_week = com.xf.meta.business_base.R.id.rl_week;
        public static final int second = com.xf.meta.business_base.R.id.second;
        public static final int timepicker = com.xf.meta.business_base.R.id.timepicker;
        public static final int tv_desc = com.xf.meta.business_base.R.id.tv_desc;
        public static final int tv_desc_first = com.xf.meta.business_base.R.id.tv_desc_first;
        public static final int tv_description = com.xf.meta.business_base.R.id.tv_description;
        public static final int tv_link_title_video = com.xf.meta.business_base.R.id.tv_link_title_video;
        public static final int tv_name = com.xf.meta.business_base.R.id.tv_name;
        public static final int tv_other_login_method = com.xf.meta.business_base.R.id.tv_other_login_method;
        public static final int tv_unread = com.xf.meta.business_base.R.id.tv_unread;
        public static final int tv_version = com.xf.meta.business_base.R.id.tv_version;
        public static final int v_icon = com.xf.meta.business_base.R.id.v_icon;
        public static final int v_large_icon = com.xf.meta.business_base.R.id.v_large_icon;
        public static final int v_unread_mute = com.xf.meta.business_base.R.id.v_unread_mute;
        public static final int year = com.xf.meta.business_base.R.id.year;
    }

    public static final class Layout {
        private Layout() {
        }

        public static final int activity_chat_team_notice = com.xf.meta.business_base.R.layout.activity_chat_team_notice;
        public static final int activity_chat_team_setting = com.xf.meta.business_base.R.layout.activity_chat_team_setting;
        public static final int activity_login = com.xf.meta.business_base.R.layout.activity_login;
        public static final int activity_main = com.xf.meta.business_base.R.layout.activity_main;
        public static final int activity_splash = com.xf.meta.business_base.R.layout.activity_splash;
        public static final int activity_webview = com.xf.meta.business_base.R.layout.activity_webview;
        public static final int chat_activity_layout = com.xf.meta.business_base.R.layout.chat_activity_layout;
        public static final int chat_ai_language_item = com.xf.meta.business_base.R.layout.chat_ai_language_item;
        public static final int chat_ai_translate_language_dialog = com.xf.meta.business_base.R.layout.chat_ai_translate_language_dialog;
        public static final int chat_ai_translate_layout = com.xf.meta.business_base.R.layout.chat_ai_translate_layout;
        public static final int chat_alert_dialog_layout = com.xf.meta.business_base.R.layout.chat_alert_dialog_layout;
        public static final int chat_base_forward_view_holder = com.xf.meta.business_base.R.layout.chat_base_forward_view_holder;
        public static final int chat_base_message_view_holder = com.xf.meta.business_base.R.layout.chat_base_message_view_holder;
        public static final int chat_collection_activity = com.xf.meta.business_base.R.layout.chat_collection_activity;
        public static final int chat_emoji_item_layout = com.xf.meta.business_base.R.layout.chat_emoji_item_layout;
        public static final int chat_forward_base_act = com.xf.meta.business_base.R.layout.chat_forward_base_act;
        public static final int chat_meesage_more_item_view = com.xf.meta.business_base.R.layout.chat_meesage_more_item_view;
        public static final int chat_message_action_item = com.xf.meta.business_base.R.layout.chat_message_action_item;
        public static final int chat_message_ait_contact_view_holder = com.xf.meta.business_base.R.layout.chat_message_ait_contact_view_holder;
        public static final int chat_message_ait_selector_dialog = com.xf.meta.business_base.R.layout.chat_message_ait_selector_dialog;
        public static final int chat_message_dialog_layout = com.xf.meta.business_base.R.layout.chat_message_dialog_layout;
        public static final int chat_message_goods_card_view_holder = com.xf.meta.business_base.R.layout.chat_message_goods_card_view_holder;
        public static final int chat_message_order_after_view_holder = com.xf.meta.business_base.R.layout.chat_message_order_after_view_holder;
        public static final int chat_message_order_list_view_holder = com.xf.meta.business_base.R.layout.chat_message_order_list_view_holder;
        public static final int chat_message_record_view = com.xf.meta.business_base.R.layout.chat_message_record_view;
        public static final int chat_pin_activity = com.xf.meta.business_base.R.layout.chat_pin_activity;
        public static final int chat_pop_menu_item_layout = com.xf.meta.business_base.R.layout.chat_pop_menu_item_layout;
        public static final int chat_pop_menu_layout = com.xf.meta.business_base.R.layout.chat_pop_menu_layout;
        public static final int chat_simple_player_view = com.xf.meta.business_base.R.layout.chat_simple_player_view;
        public static final int funChatThumbnailPinViewHolder = com.xf.meta.business_base.R.layout.funChatThumbnailPinViewHolder;
        public static final int funChatUserSelectedItemLayout = com.xf.meta.business_base.R.layout.funChatUserSelectedItemLayout;
        public static final int funChoiceDialogLayout = com.xf.meta.business_base.R.layout.funChoiceDialogLayout;
        public static final int funCollectionAudioViewHolder = com.xf.meta.business_base.R.layout.funCollectionAudioViewHolder;
        public static final int funCollectionBaseViewHolder = com.xf.meta.business_base.R.layout.funCollectionBaseViewHolder;
        public static final int funCollectionFileViewHolder = com.xf.meta.business_base.R.layout.funCollectionFileViewHolder;
        public static final int funCollectionForwardViewHolder = com.xf.meta.business_base.R.layout.funCollectionForwardViewHolder;
        public static final int funCollectionLocationViewHolder = com.xf.meta.business_base.R.layout.funCollectionLocationViewHolder;
        public static final int LAYOUT_LARGE = com.xf.meta.business_base.R.layout.LAYOUT_LARGE;
        public static final int LAYOUT_SMALL = com.xf.meta.business_base.R.layout.LAYOUT_SMALL;
        public static final int m2 = com.xf.meta.business_base.R.layout.m2;
        public static final int MULTISTATEVIEW_EMPTY = com.xf.meta.business_base.R.layout.MULTISTATEVIEW_EMPTY;
        public static final int MULTISTATEVIEW_ERROR = com.xf.meta.business_base.R.layout.MULTISTATEVIEW_ERROR;
        public static final int MULTISTATEVIEW_LOADING = com.xf.meta.business_base.R.layout.MULTISTATEVIEW_LOADING;
        public static final int n2 = com.xf.meta.business_base.R.layout.n2;
        public static final int o2 = com.xf.meta.business_base.R.layout.o2;
        public static final int p2 = com.xf.meta.business_base.R.layout.p2;
        public static final int q2 = com.xf.meta.business_base.R.layout.q2;
        public static final int r2 = com.xf.meta.business_base.R.layout.r2;
        public static final int s2 = com.xf.meta.business_base.R.layout.s2;
        public static final int submit_view_loading = com.xf.meta.business_base.R.layout.submit_view_loading;
        public static final int upgrade_progress_bar = com.xf.meta.business_base.R.layout.upgrade_progress_bar;
        public static final int view_arc_progress = com.xf.meta.business_base.R.layout.view_arc_progress;
        public static final int view_avatar_item = com.xf.meta.business_base.R.layout.view_avatar_item;
        public static final int view_banner_indicator_num_layout = com.xf.meta.business_base.R.layout.view_banner_indicator_num_layout;
        public static final int view_banner_item = com.xf.meta.business_base.R.layout.view_banner_item;
        public static final int view_common_empty = com.xf.meta.business_base.R.layout.view_common_empty;
        public static final int view_common_error = com.xf.meta.business_base.R.layout.view_common_error;
        public static final int view_common_loading = com.xf.meta.business_base.R.layout.view_common_loading;
        public static final int view_empower_dialog = com.xf.meta.business_base.R.layout.view_empower_dialog;
        public static final int view_normal_news_item = com.xf.meta.business_base.R.layout.view_normal_news_item;
        public static final int view_other_news_item = com.xf.meta.business_base.R.layout.view_other_news_item;
    }

    public static final class Layout2 {
        private Layout2() {
        }

        public static final int a6 = com.xf.meta.business_base.R.layout.a6;
        public static final int activity_base_action_bar = com.xf.meta.business_base.R.layout.activity_base_action_bar;
        public static final int activity_chat_team_mate = com.xf.meta.business_base.R.layout.activity_chat_team_mate;
        public static final int c2 = com.xf.meta.business_base.R.layout.c2;
        public static final int chat_top_message_layout = com.xf.meta.business_base.R.layout.chat_top_message_layout;
        public static final int chat_user_item_layout = com.xf.meta.business_base.R.layout.chat_user_item_layout;
        public static final int common_view_error = com.xf.meta.business_base.R.layout.common_view_error;
        public static final int conversation_select_activity = com.xf.meta.business_base.R.layout.conversation_select_activity;
        public static final int custom_conversation_view_holder = com.xf.meta.business_base.R.layout.custom_conversation_view_holder;
        public static final int d2 = com.xf.meta.business_base.R.layout.d2;
        public static final int dialog_fragment_fullscreen_container = com.xf.meta.business_base.R.layout.dialog_fragment_fullscreen_container;
        public static final int dialog_fragment_report_reason = com.xf.meta.business_base.R.layout.dialog_fragment_report_reason;
        public static final int dialog_fragment_splash_privacy = com.xf.meta.business_base.R.layout.dialog_fragment_splash_privacy;
        public static final int e2 = com.xf.meta.business_base.R.layout.e2;
        public static final int f2 = com.xf.meta.business_base.R.layout.f2;
        public static final int fragment_base_action_bar = com.xf.meta.business_base.R.layout.fragment_base_action_bar;
        public static final int fragment_common_webview = com.xf.meta.business_base.R.layout.fragment_common_webview;
        public static final int fragment_home = com.xf.meta.business_base.R.layout.fragment_home;
        public static final int fragment_home_group = com.xf.meta.business_base.R.layout.fragment_home_group;
        public static final int fragment_message_list = com.xf.meta.business_base.R.layout.fragment_message_list;
        public static final int fragment_square = com.xf.meta.business_base.R.layout.fragment_square;
        public static final int fun_chat_audio_pin_view_holder = com.xf.meta.business_base.R.layout.fun_chat_audio_pin_view_holder;
        public static final int fun_chat_base_pin_view_holder = com.xf.meta.business_base.R.layout.fun_chat_base_pin_view_holder;
        public static final int fun_chat_file_pin_view_holder = com.xf.meta.business_base.R.layout.fun_chat_file_pin_view_holder;
        public static final int fun_chat_forward_pin_view_holder = com.xf.meta.business_base.R.layout.fun_chat_forward_pin_view_holder;
        public static final int fun_chat_fragment = com.xf.meta.business_base.R.layout.fun_chat_fragment;
        public static final int fun_chat_location_pin_view_holder = com.xf.meta.business_base.R.layout.fun_chat_location_pin_view_holder;
        public static final int fun_chat_message_audio_view_holder = com.xf.meta.business_base.R.layout.fun_chat_message_audio_view_holder;
        public static final int fun_collection_rich_text_view_holder = com.xf.meta.business_base.R.layout.fun_collection_rich_text_view_holder;
        public static final int fun_collection_text_view_holder = com.xf.meta.business_base.R.layout.fun_collection_text_view_holder;
        public static final int fun_collection_thumbnail_view_holder = com.xf.meta.business_base.R.layout.fun_collection_thumbnail_view_holder;
        public static final int fun_conversation_activity = com.xf.meta.business_base.R.layout.fun_conversation_activity;
        public static final int fun_conversation_fragment = com.xf.meta.business_base.R.layout.fun_conversation_fragment;
        public static final int fun_conversation_top_item = com.xf.meta.business_base.R.layout.fun_conversation_top_item;
        public static final int fun_conversation_view_holder = com.xf.meta.business_base.R.layout.fun_conversation_view_holder;
        public static final int fun_conversation_view_layout = com.xf.meta.business_base.R.layout.fun_conversation_view_layout;
        public static final int g2 = com.xf.meta.business_base.R.layout.g2;
        public static final int h2 = com.xf.meta.business_base.R.layout.h2;
        public static final int i2 = com.xf.meta.business_base.R.layout.i2;
        public static final int j2 = com.xf.meta.business_base.R.layout.j2;
        public static final int k2 = com.xf.meta.business_base.R.layout.k2;
        public static final int l2 = com.xf.meta.business_base.R.layout.l2;
        public static final int layout_banner_indicator_num = com.xf.meta.business_base.R.layout.layout_banner_indicator_num;
        public static final int myGroupLayout = com.xf.meta.business_base.R.layout.myGroupLayout;
        public static final int normal_chat_message_audio_view_holder = com.xf.meta.business_base.R.layout.normal_chat_message_audio_view_holder;
        public static final int normal_chat_message_call_view_holder = com.xf.meta.business_base.R.layout.normal_chat_message_call_view_holder;
        public static final int normal_chat_message_file_view_holder = com.xf.meta.business_base.R.layout.normal_chat_message_file_view_holder;
        public static final int normal_chat_message_forward_view_holder = com.xf.meta.business_base.R.layout.normal_chat_message_forward_view_holder;
        public static final int normal_chat_message_location_view_holder = com.xf.meta.business_base.R.layout.normal_chat_message_location_view_holder;
        public static final int normal_chat_message_replay_normal_view = com.xf.meta.business_base.R.layout.normal_chat_message_replay_normal_view;
        public static final int normal_chat_message_revoked_normal_view = com.xf.meta.business_base.R.layout.normal_chat_message_revoked_normal_view;
        public static final int normal_chat_message_rich_text_view_holder = com.xf.meta.business_base.R.layout.normal_chat_message_rich_text_view_holder;
        public static final int normal_chat_message_text_view_holder = com.xf.meta.business_base.R.layout.normal_chat_message_text_view_holder;
        public static final int normal_chat_message_thumbnail_view_holder = com.xf.meta.business_base.R.layout.normal_chat_message_thumbnail_view_holder;
        public static final int normal_chat_message_tip_view_holder = com.xf.meta.business_base.R.layout.normal_chat_message_tip_view_holder;
        public static final int normal_chat_setting_activity = com.xf.meta.business_base.R.layout.normal_chat_setting_activity;
        public static final int open_light_mem_big_view_loading = com.xf.meta.business_base.R.layout.open_light_mem_big_view_loading;
        public static final int order_content_item = com.xf.meta.business_base.R.layout.order_content_item;
        public static final int popupwindow_conversation = com.xf.meta.business_base.R.layout.popupwindow_conversation;
        public static final int popupwindow_notlike = com.xf.meta.business_base.R.layout.popupwindow_notlike;
        public static final int selector_view_holder_layout = com.xf.meta.business_base.R.layout.selector_view_holder_layout;
        public static final int tabItem = com.xf.meta.business_base.R.layout.tabItem;
        public static final int time_picker_view = com.xf.meta.business_base.R.layout.time_picker_view;
        public static final int view_external_news_item = com.xf.meta.business_base.R.layout.view_external_news_item;
        public static final int view_image_normal = com.xf.meta.business_base.R.layout.view_image_normal;
        public static final int view_loading = com.xf.meta.business_base.R.layout.view_loading;
        public static final int view_login_bg = com.xf.meta.business_base.R.layout.view_login_bg;
        public static final int X5 = com.xf.meta.business_base.R.layout.X5;
        public static final int Y5 = com.xf.meta.business_base.R.layout.Y5;
        public static final int Z5 = com.xf.meta.business_base.R.layout.Z5;
    }

    public static final class layout {
        private layout() {
        }

        public static final int view_pick_time_layout = com.xf.meta.business_base.R.layout.view_pick_time_layout;
        public static final int view_quick_login_bg = com.xf.meta.business_base.R.layout.view_quick_login_bg;
        public static final int view_register_privacy_bar = com.xf.meta.business_base.R.layout.view_register_privacy_bar;
        public static final int view_tab_item = com.xf.meta.business_base.R.layout.view_tab_item;
        public static final int view_top_item = com.xf.meta.business_base.R.layout.view_top_item;
        public static final int view_upgrade_dialog = com.xf.meta.business_base.R.layout.view_upgrade_dialog;
        public static final int view_video_link = com.xf.meta.business_base.R.layout.view_video_link;
        public static final int view_video_normal = com.xf.meta.business_base.R.layout.view_video_normal;
    }

    public static final class Anim {
        private Anim() {
        }

        public static final int animIn = com.xf.meta.business_base.R.anim.animIn;
        public static final int animInAlt = com.xf.meta.business_base.R.anim.animInAlt;
        public static final int animOut = com.xf.meta.business_base.R.anim.animOut;
        public static final int animOutAlt = com.xf.meta.business_base.R.anim.animOutAlt;
    }

    public static final class ColorIds {
        private ColorIds() {
        }

        public static final int divider_line = com.xf.meta.business_base.R.color.divider_line;
        public static final int linkColor = com.xf.meta.business_base.R.color.linkColor;
        public static final int title_bar_bg = com.xf.meta.business_base.R.color.title_bar_bg;
        public static final int Very_Dark_Grey = com.xf.meta.business_base.R.color.Very_Dark_Grey;
    }

    public static final class DimenIds {
        private DimenIds() {
        }

        public static final int chatTitle = com.xf.meta.business_base.R.string.chatTitle;
        public static final int colorPrimary = com.xf.meta.business_base.R.color.colorPrimary;
        public static final int colorSecondary = com.xf.meta.business_base.R.color.colorSecondary;
        public static final int iconColorDark = com.xf.meta.business_base.R.color.iconColorDark;
        public static final int iconColorLight = com.xf.meta.business_base.R.color.iconColorLight;
        public static final int indicator_default = com.xf.meta.business_base.R.drawable.indicator_default;
        public static final int selectionColor = com.xf.meta.business_base.R.color.selectionColor;
        public static final int text_default = com.xf.meta.business_base.R.color.text_default;
    }

    public static final class SizeIds {
        private SizeIds() {
        }

        public static final int backButtonHeight = com.xf.meta.business_base.R.dimen.backButtonHeight;
        public static final int backButtonLeftMargin = com.xf.meta.business_base.R.dimen.backButtonLeftMargin;
        public static final int text_size_highlight = com.xf.meta.business_base.R.dimen.text_size_highlight;
        public static final int text_size_normal = com.xf.meta.business_base.R.dimen.text_size_normal;
    }

    public static final class Drawable {
        private Drawable() {
        }

        public static final int chatBubbleReceive = com.xf.meta.business_base.R.drawable.chatBubbleReceive;
        public static final int chatBubbleSend = com.xf.meta.business_base.R.drawable.chatBubbleSend;
    }

    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static final int backIcon = com.xf.meta.business_base.R.drawable.backIcon;
        public static final int left_arrow_right_title_icon = com.xf.meta.business_base.R.drawable.left_arrow_right_title_icon;
    }

    public static final class DrawableRes {
        private DrawableRes() {
        }

        public static final int icHotComment = com.xf.meta.business_base.R.drawable.icHotComment;
    }

    public static final class Drawables {
        private Drawables() {
        }

        public static final int dividerGroupHome = com.xf.meta.business_base.R.drawable.dividerGroupHome;
    }

    public static final class Strings {
        private Strings() {
        }

        public static final int groupTitle = com.xf.meta.business_base.R.string.groupTitle;
        public static final int install_permission_denied = com.xf.meta.business_base.R.string.install_permission_denied;
        public static final int networkUnavailable = com.xf.meta.business_base.R.string.networkUnavailable;
        public static final int permission_storage_denied_description = com.xf.meta.business_base.R.string.permission_storage_denied_description;
        public static final int permission_storage_denied_title = com.xf.meta.business_base.R.string.permission_storage_denied_title;
        public static final int permission_storage_query_description = com.xf.meta.business_base.R.string.permission_storage_query_description;
        public static final int permission_storage_query_title = com.xf.meta.business_base.R.string.permission_storage_query_title;
        public static final int requestFailed = com.xf.meta.business_base.R.string.requestFailed;
        public static final int upgrade_downloading = com.xf.meta.business_base.R.string.upgrade_downloading;
    }

    public static final class StringIds {
        private StringIds() {
        }

        public static final int banner_current_number = com.xf.meta.business_base.R.string.banner_current_number;
        public static final int banner_page_number = com.xf.meta.business_base.R.string.banner_page_number;
        public static final int networkUnavailable = com.xf.meta.business_base.R.string.networkUnavailable;
        public static final int privacyNotAgreedHint = com.xf.meta.business_base.R.string.privacyNotAgreedHint;
        public static final int privacyPolicy = com.xf.meta.business_base.R.string.privacyPolicy;
        public static final int userAgreement = com.xf.meta.business_base.R.string.userAgreement;
    }

    public static final class StringArrays {
        private StringArrays() {
        }

        public static final int tabTitles = com.xf.meta.business_base.R.array.tabTitles;
    }

    public static final class Style {
        private Style() {
        }

        public static final int DIALOG_THEME = com.xf.meta.business_base.R.style.DIALOG_THEME;
    }

    public static final class Styleable {
        private Styleable() {
        }

        public static final int[] BannerIndicatorLayout = com.xf.meta.business_base.R.styleable.BannerIndicatorLayout;
        public static final int BannerIndicatorLayout_indicatorSpacing = com.xf.meta.business_base.R.styleable.BannerIndicatorLayout_indicatorSpacing;
        public static final int BannerIndicatorLayout_selectedIndicator = com.xf.meta.business_base.R.styleable.BannerIndicatorLayout_selectedIndicator;
        public static final int BannerIndicatorLayout_unselectedIndicator = com.xf.meta.business_base.R.styleable.BannerIndicatorLayout_unselectedIndicator;
        public static final int[] BannerIndicatorNumLayout = com.xf.meta.business_base.R.styleable.BannerIndicatorNumLayout;
        public static final int BannerIndicatorNumLayout_highlightColor = com.xf.meta.business_base.R.styleable.BannerIndicatorNumLayout_highlightColor;
        public static final int BannerIndicatorNumLayout_highlightTextSize = com.xf.meta.business_base.R.styleable.BannerIndicatorNumLayout_highlightTextSize;
        public static final int BannerIndicatorNumLayout_normalColor = com.xf.meta.business_base.R.styleable.BannerIndicatorNumLayout_normalColor;
        public static final int BannerIndicatorNumLayout_normalTextSize = com.xf.meta.business_base.R.styleable.BannerIndicatorNumLayout_normalTextSize;
        public static final int[] ErrorView = com.xf.meta.business_base.R.styleable.ErrorView;
        public static final int ErrorView_description = com.xf.meta.business_base.R.styleable.ErrorView_description;
        public static final int ErrorView_icon = com.xf.meta.business_base.R.styleable.ErrorView_icon;
        public static final int ErrorView_leftButtonText = com.xf.meta.business_base.R.styleable.ErrorView_leftButtonText;
        public static final int ErrorView_rightButtonText = com.xf.meta.business_base.R.styleable.ErrorView_rightButtonText;
    }
}
