package com.ixmedex.tdapassport;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int slide_splash_caption = 2130837542;

    public static final int slide_splash_icon = 2130837543;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131034150;

    public static final int bootstrap_danger = 2131034151;

    public static final int bootstrap_dark = 2131034152;

    public static final int bootstrap_info = 2131034153;

    public static final int bootstrap_light = 2131034154;

    public static final int bootstrap_primary = 2131034155;

    public static final int bootstrap_secondary = 2131034156;

    public static final int bootstrap_success = 2131034157;

    public static final int bootstrap_warning = 2131034158;

    public static final int chat_background = 2131034175;

    public static final int chat_left = 2131034176;

    public static final int chat_right = 2131034177;

    public static final int feding_sky = 2131034247;

    public static final int gray = 2131034250;

    public static final int gray_100 = 2131034251;

    public static final int gray_200 = 2131034252;

    public static final int loading_bg = 2131034255;

    public static final int purple_200 = 2131034733;

    public static final int purple_500 = 2131034734;

    public static final int purple_700 = 2131034735;

    public static final int shimmer_placeholder = 2131034743;

    public static final int teal_200 = 2131034750;

    public static final int teal_700 = 2131034751;

    public static final int transparent = 2131034757;

    public static final int unread_notif = 2131034783;

    public static final int white = 2131034784;
  }

  public static final class drawable {
    private drawable() {}

    public static final int backgroud_payment = 2131165284;

    public static final int banner = 2131165285;

    public static final int baseline_error_24 = 2131165286;

    public static final int baseline_handshake_24 = 2131165287;

    public static final int bg_loading = 2131165288;

    public static final int bg_profile = 2131165289;

    public static final int blank = 2131165290;

    public static final int circle_splash = 2131165299;

    public static final int edittext_background = 2131165343;

    public static final int edittext_pesan = 2131165344;

    public static final int ic_baseline_account_balance_24 = 2131165347;

    public static final int ic_baseline_account_box_24 = 2131165348;

    public static final int ic_baseline_account_circle_24 = 2131165349;

    public static final int ic_baseline_add_24 = 2131165350;

    public static final int ic_baseline_arrow_back_24 = 2131165351;

    public static final int ic_baseline_arrow_drop_down_24 = 2131165352;

    public static final int ic_baseline_article_24 = 2131165353;

    public static final int ic_baseline_business_24 = 2131165354;

    public static final int ic_baseline_business_blue_24 = 2131165355;

    public static final int ic_baseline_calendar_today_24 = 2131165356;

    public static final int ic_baseline_call_24 = 2131165357;

    public static final int ic_baseline_cancel_24 = 2131165358;

    public static final int ic_baseline_category_24 = 2131165359;

    public static final int ic_baseline_chat_24 = 2131165360;

    public static final int ic_baseline_check_circle_outline_blue_24 = 2131165361;

    public static final int ic_baseline_check_circle_outline_disable_24 = 2131165362;

    public static final int ic_baseline_check_circle_success = 2131165363;

    public static final int ic_baseline_chevron_right_24 = 2131165364;

    public static final int ic_baseline_close_24 = 2131165365;

    public static final int ic_baseline_close_red_24 = 2131165366;

    public static final int ic_baseline_co_present_24 = 2131165367;

    public static final int ic_baseline_contact_phone_24 = 2131165368;

    public static final int ic_baseline_contact_support_24 = 2131165369;

    public static final int ic_baseline_content_copy_24 = 2131165370;

    public static final int ic_baseline_content_copy_black_24 = 2131165371;

    public static final int ic_baseline_delete_24 = 2131165372;

    public static final int ic_baseline_directions_run_24 = 2131165373;

    public static final int ic_baseline_discount_24 = 2131165374;

    public static final int ic_baseline_download_24 = 2131165375;

    public static final int ic_baseline_edit_note_24 = 2131165376;

    public static final int ic_baseline_email_24 = 2131165377;

    public static final int ic_baseline_error_outline_64 = 2131165378;

    public static final int ic_baseline_filter_alt_24 = 2131165379;

    public static final int ic_baseline_format_list_bulleted_24 = 2131165380;

    public static final int ic_baseline_groups_24 = 2131165381;

    public static final int ic_baseline_help_24 = 2131165382;

    public static final int ic_baseline_history_24 = 2131165383;

    public static final int ic_baseline_home_24 = 2131165384;

    public static final int ic_baseline_image_24 = 2131165385;

    public static final int ic_baseline_info_24 = 2131165386;

    public static final int ic_baseline_info_green_24 = 2131165387;

    public static final int ic_baseline_list_alt_24 = 2131165388;

    public static final int ic_baseline_location_city_24 = 2131165389;

    public static final int ic_baseline_lock_24 = 2131165390;

    public static final int ic_baseline_maps_home_work_24 = 2131165391;

    public static final int ic_baseline_mark_chat_read_24 = 2131165392;

    public static final int ic_baseline_money_24 = 2131165393;

    public static final int ic_baseline_more_vert_24 = 2131165394;

    public static final int ic_baseline_navigate_before_24 = 2131165395;

    public static final int ic_baseline_navigate_next_24 = 2131165396;

    public static final int ic_baseline_notifications_24 = 2131165397;

    public static final int ic_baseline_payment_24 = 2131165398;

    public static final int ic_baseline_payments_blue_24 = 2131165399;

    public static final int ic_baseline_people_24 = 2131165400;

    public static final int ic_baseline_person_24 = 2131165401;

    public static final int ic_baseline_person_blue_24 = 2131165402;

    public static final int ic_baseline_person_color_24 = 2131165403;

    public static final int ic_baseline_photo_camera_24 = 2131165404;

    public static final int ic_baseline_photo_size_select_actual_24 = 2131165405;

    public static final int ic_baseline_place_24 = 2131165406;

    public static final int ic_baseline_play_circle_filled_24 = 2131165407;

    public static final int ic_baseline_playlist_add_24 = 2131165408;

    public static final int ic_baseline_qr_code_24 = 2131165409;

    public static final int ic_baseline_qr_code_scanner_24 = 2131165410;

    public static final int ic_baseline_search_24 = 2131165411;

    public static final int ic_baseline_search_white_24 = 2131165412;

    public static final int ic_baseline_security_24 = 2131165413;

    public static final int ic_baseline_send_24 = 2131165414;

    public static final int ic_baseline_send_white_24 = 2131165415;

    public static final int ic_baseline_share_24 = 2131165416;

    public static final int ic_baseline_shopping_bag_24 = 2131165417;

    public static final int ic_baseline_sort_24 = 2131165418;

    public static final int ic_baseline_star_rate_24 = 2131165419;

    public static final int ic_baseline_store_blue_24 = 2131165420;

    public static final int ic_baseline_store_disable_24 = 2131165421;

    public static final int ic_baseline_upgrade_24 = 2131165422;

    public static final int ic_baseline_verified_24 = 2131165423;

    public static final int ic_baseline_view_list_24 = 2131165424;

    public static final int ic_chat = 2131165425;

    public static final int ic_facebook = 2131165431;

    public static final int ic_google = 2131165432;

    public static final int ic_ig = 2131165433;

    public static final int ic_instagram = 2131165434;

    public static final int ic_launcher_background = 2131165436;

    public static final int ic_launcher_foreground = 2131165437;

    public static final int ic_new_launcher_background = 2131165445;

    public static final int ic_shopee = 2131165447;

    public static final int ic_tda_hubungi = 2131165448;

    public static final int ic_tda_kuota = 2131165449;

    public static final int ic_tda_model = 2131165450;

    public static final int ic_tda_price = 2131165451;

    public static final int ic_tda_tanggal = 2131165452;

    public static final int ic_tda_tempat = 2131165453;

    public static final int ic_tiktok = 2131165454;

    public static final int ic_tokped = 2131165455;

    public static final int ic_web = 2131165456;

    public static final int ic_youtube = 2131165457;

    public static final int logo_tda = 2131165458;

    public static final int logo_white = 2131165459;

    public static final int no_task = 2131165489;

    public static final int not_found = 2131165490;

    public static final int people = 2131165503;

    public static final int tda_ic_about = 2131165504;

    public static final int tda_ic_activity = 2131165505;

    public static final int tda_ic_bantuan = 2131165506;

    public static final int tda_ic_club = 2131165507;

    public static final int tda_ic_help = 2131165508;

    public static final int tda_ic_home = 2131165509;

    public static final int tda_ic_inbox = 2131165510;

    public static final int tda_ic_lock = 2131165511;

    public static final int tda_ic_logout = 2131165512;

    public static final int tda_ic_member = 2131165513;

    public static final int tda_ic_pay = 2131165514;

    public static final int tda_ic_pengurus = 2131165515;

    public static final int tda_ic_profile = 2131165516;

    public static final int tda_ic_rating = 2131165517;

    public static final int tda_ic_upgrade = 2131165518;

    public static final int team = 2131165519;

    public static final int telegram = 2131165520;

    public static final int user_account = 2131165544;

    public static final int user_test = 2131165545;

    public static final int whatsapp = 2131165546;
  }

  public static final class id {
    private id() {}

    public static final int about_tv_tentang = 2131230749;

    public static final int beli_rv_daerah = 2131230832;

    public static final int beli_rv_lainnya = 2131230833;

    public static final int beli_rv_produk = 2131230834;

    public static final int beli_rv_pusat = 2131230835;

    public static final int bisnis_alamat = 2131230837;

    public static final int bisnis_aset_bisnis = 2131230838;

    public static final int bisnis_badan_hukum = 2131230839;

    public static final int bisnis_btn_logo = 2131230840;

    public static final int bisnis_btn_simpan = 2131230841;

    public static final int bisnis_bukalapak = 2131230842;

    public static final int bisnis_cb_bpom = 2131230843;

    public static final int bisnis_cb_halal = 2131230844;

    public static final int bisnis_cb_pirt = 2131230845;

    public static final int bisnis_cb_pkp = 2131230846;

    public static final int bisnis_cb_sni = 2131230847;

    public static final int bisnis_cb_usaha_marketplace = 2131230848;

    public static final int bisnis_email = 2131230849;

    public static final int bisnis_facebook = 2131230850;

    public static final int bisnis_handphone = 2131230851;

    public static final int bisnis_instagram = 2131230852;

    public static final int bisnis_iv_logo = 2131230853;

    public static final int bisnis_jenis_usaha = 2131230854;

    public static final int bisnis_jumlah_cabang = 2131230855;

    public static final int bisnis_jumlah_karyawan = 2131230856;

    public static final int bisnis_kategori_lainnya = 2131230857;

    public static final int bisnis_keterangan = 2131230858;

    public static final int bisnis_kota = 2131230859;

    public static final int bisnis_laporan_keuangan = 2131230860;

    public static final int bisnis_layout_image = 2131230861;

    public static final int bisnis_marketplace_lain = 2131230862;

    public static final int bisnis_merk_usaha = 2131230863;

    public static final int bisnis_nama_legal = 2131230864;

    public static final int bisnis_nama_usaha = 2131230865;

    public static final int bisnis_no_akta = 2131230866;

    public static final int bisnis_no_nib = 2131230867;

    public static final int bisnis_no_npwp = 2131230868;

    public static final int bisnis_no_siup = 2131230869;

    public static final int bisnis_no_tdp = 2131230870;

    public static final int bisnis_omset = 2131230871;

    public static final int bisnis_rv = 2131230872;

    public static final int bisnis_shopee = 2131230873;

    public static final int bisnis_struktur_1 = 2131230874;

    public static final int bisnis_struktur_2 = 2131230875;

    public static final int bisnis_struktur_3 = 2131230876;

    public static final int bisnis_struktur_org = 2131230877;

    public static final int bisnis_struktur_org_title = 2131230878;

    public static final int bisnis_tahun_berdiri = 2131230879;

    public static final int bisnis_tokopedia = 2131230880;

    public static final int bisnis_transaksi_bisnis = 2131230881;

    public static final int bisnis_website = 2131230882;

    public static final int bisnis_whatsapp = 2131230883;

    public static final int btn_fb = 2131230897;

    public static final int btn_pesan_new = 2131230898;

    public static final int cardView = 2131230905;

    public static final int cardView1 = 2131230906;

    public static final int cardView2 = 2131230907;

    public static final int cardView3 = 2131230908;

    public static final int card_home_inbox_layout = 2131230909;

    public static final int card_item = 2131230910;

    public static final int card_item_home_tdatv = 2131230911;

    public static final int card_item_home_tdatv2 = 2131230912;

    public static final int card_item_kegiatan_daerah = 2131230913;

    public static final int card_item_kegiatan_harga = 2131230914;

    public static final int card_item_kegiatan_image = 2131230915;

    public static final int card_item_kegiatan_penyelenggara = 2131230916;

    public static final int card_item_kegiatan_title = 2131230917;

    public static final int card_item_pmember_bisnis_harga = 2131230918;

    public static final int card_item_pmember_bisnis_image = 2131230919;

    public static final int card_item_pmember_bisnis_title = 2131230920;

    public static final int change_btn_submit = 2131230928;

    public static final int change_et_password_conf = 2131230929;

    public static final int change_et_password_new = 2131230930;

    public static final int change_et_password_old = 2131230931;

    public static final int change_password_layout_pconf = 2131230932;

    public static final int change_password_layout_pnew = 2131230933;

    public static final int change_password_layout_pold = 2131230934;

    public static final int chip_semua = 2131230942;

    public static final int circleImageView = 2131230944;

    public static final int club_rv = 2131230951;

    public static final int constraintLayout = 2131230967;

    public static final int constraintLayout01 = 2131230968;

    public static final int constraintLayout1 = 2131230969;

    public static final int constraintLayout11 = 2131230970;

    public static final int constraintLayout12 = 2131230971;

    public static final int constraintLayout13 = 2131230972;

    public static final int constraintLayout14 = 2131230973;

    public static final int constraintLayout15 = 2131230974;

    public static final int constraintLayout2 = 2131230975;

    public static final int constraintLayout5 = 2131230976;

    public static final int dialog_image_iv = 2131231008;

    public static final int dialog_iv = 2131231009;

    public static final int dialog_msg = 2131231010;

    public static final int dialog_search_et = 2131231011;

    public static final int dialog_search_list = 2131231012;

    public static final int edukasi_btn_kategori = 2131231037;

    public static final int edukasi_btn_sort = 2131231038;

    public static final int edukasi_rv = 2131231039;

    public static final int edukasi_tv_author = 2131231040;

    public static final int edukasi_tv_deskripsi = 2131231041;

    public static final int edukasi_tv_judul = 2131231042;

    public static final int empty_page = 2131231044;

    public static final int forgot_btn_submit = 2131231064;

    public static final int forgot_et_email = 2131231065;

    public static final int fotgot_layout_email = 2131231066;

    public static final int help_tv_daerah = 2131231081;

    public static final int help_tv_pusat = 2131231082;

    public static final int history_btn_kegiatan = 2131231084;

    public static final int history_btn_kmb = 2131231085;

    public static final int history_btn_pengurus = 2131231086;

    public static final int history_btn_view_all = 2131231087;

    public static final int history_layout_choice = 2131231088;

    public static final int history_rv = 2131231089;

    public static final int home_card_user = 2131231092;

    public static final int home_ll_menu = 2131231093;

    public static final int home_ll_menu_club = 2131231094;

    public static final int home_ll_menu_member = 2131231095;

    public static final int home_ll_menu_pengurus_pusat = 2131231096;

    public static final int home_member_status = 2131231097;

    public static final int home_pb_progres = 2131231098;

    public static final int home_rv_edukasi = 2131231099;

    public static final int home_rv_kegiatan_daerah = 2131231100;

    public static final int home_rv_kegiatan_lain = 2131231101;

    public static final int home_rv_kegiatan_pusat = 2131231102;

    public static final int home_rv_kegiatan_tdatv = 2131231103;

    public static final int home_tv_asal_daerah = 2131231104;

    public static final int home_tv_lengkapi = 2131231105;

    public static final int home_tv_name = 2131231106;

    public static final int home_tv_no_tda = 2131231107;

    public static final int home_tv_progres = 2131231108;

    public static final int home_tv_title_daerah = 2131231109;

    public static final int home_tv_title_edukasi = 2131231110;

    public static final int home_tv_title_lainnya = 2131231111;

    public static final int home_tv_title_pusat = 2131231112;

    public static final int home_tv_title_tdatv = 2131231113;

    public static final int home_tv_view_daerah = 2131231114;

    public static final int home_tv_view_edukasi = 2131231115;

    public static final int home_tv_view_lainnya = 2131231116;

    public static final int home_tv_view_pusat = 2131231117;

    public static final int home_tv_view_tdatv = 2131231118;

    public static final int icon_verified = 2131231124;

    public static final int imageButtonLeft = 2131231129;

    public static final int imageButtonRight = 2131231130;

    public static final int imageView = 2131231131;

    public static final int imageView10 = 2131231132;

    public static final int imageView11 = 2131231133;

    public static final int imageView12 = 2131231134;

    public static final int imageView13 = 2131231135;

    public static final int imageView14 = 2131231136;

    public static final int imageView15 = 2131231137;

    public static final int imageView16 = 2131231138;

    public static final int imageView162 = 2131231139;

    public static final int imageView16a = 2131231140;

    public static final int imageView17 = 2131231141;

    public static final int imageView18 = 2131231142;

    public static final int imageView181 = 2131231143;

    public static final int imageView19 = 2131231144;

    public static final int imageView2 = 2131231145;

    public static final int imageView20 = 2131231146;

    public static final int imageView21 = 2131231147;

    public static final int imageView22 = 2131231148;

    public static final int imageView23 = 2131231149;

    public static final int imageView24 = 2131231150;

    public static final int imageView25 = 2131231151;

    public static final int imageView26 = 2131231152;

    public static final int imageView27 = 2131231153;

    public static final int imageView2a = 2131231154;

    public static final int imageView3 = 2131231155;

    public static final int imageView4 = 2131231156;

    public static final int imageView5 = 2131231157;

    public static final int imageView6 = 2131231158;

    public static final int imageView7 = 2131231159;

    public static final int imageView8 = 2131231160;

    public static final int imageView9 = 2131231161;

    public static final int inbox_rv = 2131231168;

    public static final int item_bisnis_alamat = 2131231179;

    public static final int item_bisnis_btn_bayar = 2131231180;

    public static final int item_bisnis_delete = 2131231181;

    public static final int item_bisnis_edit = 2131231182;

    public static final int item_bisnis_image = 2131231183;

    public static final int item_bisnis_nama = 2131231184;

    public static final int item_club_iv = 2131231185;

    public static final int item_club_iv_ic = 2131231186;

    public static final int item_club_tv_join = 2131231187;

    public static final int item_club_tv_name = 2131231188;

    public static final int item_history_iv = 2131231189;

    public static final int item_history_tv_date = 2131231190;

    public static final int item_history_tv_title = 2131231191;

    public static final int item_inbox_iv_picture = 2131231192;

    public static final int item_inbox_layout = 2131231193;

    public static final int item_inbox_tv_date = 2131231194;

    public static final int item_inbox_tv_desk = 2131231195;

    public static final int item_inbox_tv_title = 2131231196;

    public static final int item_iv_tdatv_image = 2131231197;

    public static final int item_member_iv = 2131231198;

    public static final int item_member_tv_daerah = 2131231199;

    public static final int item_member_tv_instagram = 2131231200;

    public static final int item_member_tv_name = 2131231201;

    public static final int item_member_tv_nomor = 2131231202;

    public static final int item_payment_iv = 2131231203;

    public static final int item_payment_tv = 2131231204;

    public static final int item_pembayaran_channel = 2131231205;

    public static final int item_pembayaran_date = 2131231206;

    public static final int item_pembayaran_desk = 2131231207;

    public static final int item_pembayaran_price = 2131231208;

    public static final int item_pembayaran_status = 2131231209;

    public static final int item_pengurus_iv = 2131231210;

    public static final int item_pengurus_tv_daerah = 2131231211;

    public static final int item_pengurus_tv_instagram = 2131231212;

    public static final int item_pengurus_tv_name = 2131231213;

    public static final int item_pengurus_tv_nomor = 2131231214;

    public static final int item_pesan_card = 2131231215;

    public static final int item_pesan_detail_tv_chat = 2131231216;

    public static final int item_pesan_detail_tv_chat2 = 2131231217;

    public static final int item_pesan_detail_tv_date = 2131231218;

    public static final int item_pesan_detail_tv_date2 = 2131231219;

    public static final int item_pesan_iv = 2131231220;

    public static final int item_pesan_tv_date = 2131231221;

    public static final int item_pesan_tv_last = 2131231222;

    public static final int item_pesan_tv_name = 2131231223;

    public static final int item_pesan_tv_title = 2131231224;

    public static final int item_pmember_tv_alamat_usaha = 2131231225;

    public static final int item_pmember_tv_nama_usaha = 2131231226;

    public static final int item_pmember_tv_web_usaha = 2131231227;

    public static final int item_product_daerah = 2131231228;

    public static final int item_product_name = 2131231229;

    public static final int item_product_name2 = 2131231230;

    public static final int item_product_price = 2131231231;

    public static final int item_product_price2 = 2131231232;

    public static final int item_tv_tdatv_title = 2131231234;

    public static final int item_tv_tdatv_user = 2131231235;

    public static final int iv_barcode = 2131231236;

    public static final int iv_home_inbox = 2131231237;

    public static final int iv_home_inbox_count = 2131231238;

    public static final int iv_home_inbox_layout = 2131231239;

    public static final int iv_home_pesan = 2131231240;

    public static final int iv_scn = 2131231241;

    public static final int kategori_btn_filter = 2131231244;

    public static final int kegiatan_btn_call = 2131231245;

    public static final int kegiatan_btn_peserta = 2131231246;

    public static final int kegiatan_btn_regist = 2131231247;

    public static final int kegiatan_detail_tv_deskripsi = 2131231248;

    public static final int kegiatan_filter_btn_filter = 2131231249;

    public static final int kegiatan_filter_btn_reset = 2131231250;

    public static final int kegiatan_filter_date_end = 2131231251;

    public static final int kegiatan_filter_date_start = 2131231252;

    public static final int kegiatan_filter_tv_daerah = 2131231253;

    public static final int kegiatan_filter_tv_nama = 2131231254;

    public static final int kegiatan_rv = 2131231255;

    public static final int kegiatan_tv_call = 2131231256;

    public static final int kegiatan_tv_daerah = 2131231257;

    public static final int kegiatan_tv_daerahnya = 2131231258;

    public static final int kegiatan_tv_harga = 2131231259;

    public static final int kegiatan_tv_kuota = 2131231260;

    public static final int kegiatan_tv_model = 2131231261;

    public static final int kegiatan_tv_peserta = 2131231262;

    public static final int kegiatan_tv_tempat = 2131231263;

    public static final int kegiatan_tv_title = 2131231264;

    public static final int kegiatan_tv_total_kuota = 2131231265;

    public static final int kegiatan_tv_waktu = 2131231266;

    public static final int kegiatan_tv_waktu_pendaftaran = 2131231267;

    public static final int ktp_agama = 2131231268;

    public static final int ktp_btn = 2131231269;

    public static final int ktp_et_alamat = 2131231270;

    public static final int ktp_et_kabupaten = 2131231271;

    public static final int ktp_et_kecamatan = 2131231272;

    public static final int ktp_et_kelurahan = 2131231273;

    public static final int ktp_et_provinsi = 2131231274;

    public static final int ktp_et_rtrw = 2131231275;

    public static final int ktp_golongan_darah = 2131231276;

    public static final int ktp_jenis_kelamin = 2131231277;

    public static final int ktp_nama = 2131231278;

    public static final int ktp_nomor_ktp = 2131231279;

    public static final int ktp_status_kawin = 2131231280;

    public static final int ktp_tanggal_lahir = 2131231281;

    public static final int ktp_tempat_lahir = 2131231282;

    public static final int layout_channel = 2131231287;

    public static final int layout_filter_akez = 2131231288;

    public static final int layout_filter_kategori = 2131231289;

    public static final int layout_filter_terbaru = 2131231290;

    public static final int layout_filter_terlama = 2131231291;

    public static final int layout_filter_zkea = 2131231292;

    public static final int linearLayout = 2131231303;

    public static final int linearLayout2 = 2131231304;

    public static final int linearLayout3 = 2131231305;

    public static final int linearLayout4 = 2131231306;

    public static final int linearLayout5 = 2131231307;

    public static final int linearLayout6 = 2131231308;

    public static final int linearLayout7 = 2131231309;

    public static final int linearLayout8 = 2131231310;

    public static final int loading_page = 2131231314;

    public static final int loading_rv = 2131231315;

    public static final int login_btn_login = 2131231317;

    public static final int login_btn_register = 2131231318;

    public static final int login_card_facebook = 2131231319;

    public static final int login_card_google = 2131231320;

    public static final int login_et_email = 2131231321;

    public static final int login_et_password = 2131231322;

    public static final int login_tv_forgot = 2131231323;

    public static final int materialCardView = 2131231328;

    public static final int materialCardView2 = 2131231329;

    public static final int materialCardView3 = 2131231330;

    public static final int member_filter_btn_filter = 2131231351;

    public static final int member_filter_btn_reset = 2131231352;

    public static final int member_filter_tv_daerah = 2131231353;

    public static final int member_filter_tv_email = 2131231354;

    public static final int member_filter_tv_nama = 2131231355;

    public static final int member_filter_tv_nomor = 2131231356;

    public static final int member_rv = 2131231357;

    public static final int menu_chat_salin = 2131231359;

    public static final int menu_inbox_mark = 2131231361;

    public static final int menu_kegiatan_copy = 2131231362;

    public static final int menu_kegiatan_filter = 2131231363;

    public static final int menu_kegiatan_share = 2131231364;

    public static final int menu_kegiatan_telegram = 2131231365;

    public static final int menu_kegiatan_whatsapp = 2131231366;

    public static final int menu_message_detail_send = 2131231368;

    public static final int menu_pesan_send = 2131231369;

    public static final int menu_pmember_laporkan = 2131231370;

    public static final int menu_profile_qrcode = 2131231371;

    public static final int menu_tambah_bisnis = 2131231373;

    public static final int menu_tambah_produk = 2131231374;

    public static final int menu_web = 2131231375;

    public static final int menu_web_copy = 2131231376;

    public static final int menu_web_open = 2131231377;

    public static final int menu_web_refresh = 2131231378;

    public static final int mobile_navigation = 2131231382;

    public static final int nav_host_fragment = 2131231415;

    public static final int nav_view = 2131231417;

    public static final int navigation_beli_tda = 2131231424;

    public static final int navigation_history = 2131231426;

    public static final int navigation_home = 2131231427;

    public static final int navigation_profile = 2131231428;

    public static final int nestedSV = 2131231429;

    public static final int payment_et_channel = 2131231465;

    public static final int pembayaran_channel = 2131231467;

    public static final int pembayaran_created_at = 2131231468;

    public static final int pembayaran_date = 2131231469;

    public static final int pembayaran_no = 2131231470;

    public static final int pembayaran_note = 2131231471;

    public static final int pembayaran_price = 2131231472;

    public static final int pembayaran_reffno = 2131231473;

    public static final int pembayaran_rv = 2131231474;

    public static final int pembayaran_status = 2131231475;

    public static final int pembayaran_title = 2131231476;

    public static final int pengurus_btn_daerah = 2131231477;

    public static final int pengurus_btn_mwa = 2131231478;

    public static final int pengurus_btn_pusat = 2131231479;

    public static final int pengurus_btn_wilayah = 2131231480;

    public static final int pengurus_layout_choice = 2131231481;

    public static final int pengurus_rv = 2131231482;

    public static final int personal_btn = 2131231484;

    public static final int personal_btn_image = 2131231485;

    public static final int personal_et_alamat = 2131231486;

    public static final int personal_et_bio = 2131231487;

    public static final int personal_et_facebook = 2131231488;

    public static final int personal_et_handphone = 2131231489;

    public static final int personal_et_instagram = 2131231490;

    public static final int personal_et_kabupaten = 2131231491;

    public static final int personal_et_kecamatan = 2131231492;

    public static final int personal_et_kelurahan = 2131231493;

    public static final int personal_et_panggilan = 2131231494;

    public static final int personal_et_provinsi = 2131231495;

    public static final int personal_et_rtrw = 2131231496;

    public static final int personal_et_twitter = 2131231497;

    public static final int personal_et_website = 2131231498;

    public static final int personal_iv_image = 2131231499;

    public static final int personal_layout_image = 2131231500;

    public static final int pesan_baru_et_desk = 2131231501;

    public static final int pesan_baru_et_name = 2131231502;

    public static final int pesan_baru_et_title = 2131231503;

    public static final int pesan_baru_layout_name = 2131231504;

    public static final int pesan_baru_layout_title = 2131231505;

    public static final int pesan_detail_btn_send = 2131231506;

    public static final int pesan_detail_et_pesan = 2131231507;

    public static final int pesan_detail_rv = 2131231508;

    public static final int pesan_rv = 2131231509;

    public static final int pesan_search_btn = 2131231510;

    public static final int pesan_search_btn_close = 2131231511;

    public static final int peserta_daerah = 2131231512;

    public static final int peserta_nama = 2131231513;

    public static final int peserta_no_tda = 2131231514;

    public static final int peserta_rv = 2131231515;

    public static final int pmember_btn_dirwastuh = 2131231518;

    public static final int pmember_btn_send_msg = 2131231519;

    public static final int pmember_icon_verified = 2131231520;

    public static final int pmember_iv = 2131231521;

    public static final int pmember_rv_bisnis = 2131231522;

    public static final int pmember_rv_kegiatan = 2131231523;

    public static final int pmember_rv_kmb = 2131231524;

    public static final int pmember_rv_pengurus = 2131231525;

    public static final int pmember_tv_all_bisnis = 2131231526;

    public static final int pmember_tv_all_kegiatan = 2131231527;

    public static final int pmember_tv_all_kmb = 2131231528;

    public static final int pmember_tv_all_pengurus = 2131231529;

    public static final int pmember_tv_daerah = 2131231530;

    public static final int pmember_tv_ig = 2131231531;

    public static final int pmember_tv_name = 2131231532;

    public static final int pmember_tv_nomor = 2131231533;

    public static final int popup_image = 2131231534;

    public static final int product_btn_delete = 2131231537;

    public static final int product_btn_edit = 2131231538;

    public static final int product_filter_btn_filter = 2131231539;

    public static final int product_filter_btn_reset = 2131231540;

    public static final int product_filter_tv_daerah = 2131231541;

    public static final int product_filter_tv_kategori = 2131231542;

    public static final int product_filter_tv_nama = 2131231543;

    public static final int product_iv = 2131231544;

    public static final int product_iv_fb = 2131231545;

    public static final int product_iv_ig = 2131231546;

    public static final int product_iv_shopee = 2131231547;

    public static final int product_iv_tiktok = 2131231548;

    public static final int product_iv_tokped = 2131231549;

    public static final int product_iv_wa = 2131231550;

    public static final int product_iv_web = 2131231551;

    public static final int product_iv_yt = 2131231552;

    public static final int product_layout = 2131231553;

    public static final int product_layout_link = 2131231554;

    public static final int product_layout_produk_daerah = 2131231555;

    public static final int product_layout_produk_kategori = 2131231556;

    public static final int product_layout_produk_member = 2131231557;

    public static final int product_rv = 2131231558;

    public static final int product_rv_product_daerah = 2131231559;

    public static final int product_rv_product_kategori = 2131231560;

    public static final int product_rv_product_member = 2131231561;

    public static final int product_tv_daerah = 2131231562;

    public static final int product_tv_daerah_title = 2131231563;

    public static final int product_tv_deskripsi = 2131231564;

    public static final int product_tv_kategori = 2131231565;

    public static final int product_tv_kategori_title = 2131231566;

    public static final int product_tv_member = 2131231567;

    public static final int product_tv_member_title = 2131231568;

    public static final int product_tv_pembelian_title = 2131231569;

    public static final int product_tv_perusahaan = 2131231570;

    public static final int product_tv_perusahaan_title = 2131231571;

    public static final int product_tv_price = 2131231572;

    public static final int product_tv_product_daerah = 2131231573;

    public static final int product_tv_product_kategori = 2131231574;

    public static final int product_tv_product_member = 2131231575;

    public static final int product_tv_title = 2131231576;

    public static final int product_wv_desk = 2131231577;

    public static final int produk_bisnis = 2131231578;

    public static final int produk_btn_logo = 2131231579;

    public static final int produk_btn_simpan = 2131231580;

    public static final int produk_deskripsi = 2131231581;

    public static final int produk_fb = 2131231582;

    public static final int produk_harga = 2131231583;

    public static final int produk_ig = 2131231584;

    public static final int produk_iv_logo = 2131231585;

    public static final int produk_kategori = 2131231586;

    public static final int produk_layout_image = 2131231587;

    public static final int produk_nama_produk = 2131231588;

    public static final int produk_shopee = 2131231589;

    public static final int produk_tiktok = 2131231590;

    public static final int produk_tokped = 2131231591;

    public static final int produk_wa = 2131231592;

    public static final int produk_website = 2131231593;

    public static final int produk_youtube = 2131231594;

    public static final int profile_card_about = 2131231595;

    public static final int profile_card_bisnis = 2131231596;

    public static final int profile_card_change_password = 2131231597;

    public static final int profile_card_help = 2131231598;

    public static final int profile_card_history_payment = 2131231599;

    public static final int profile_card_ktp = 2131231600;

    public static final int profile_card_logout = 2131231601;

    public static final int profile_card_personal = 2131231602;

    public static final int profile_card_rating = 2131231603;

    public static final int profile_card_upgrade = 2131231604;

    public static final int profile_card_user = 2131231605;

    public static final int profile_card_version = 2131231606;

    public static final int profile_iv_foto = 2131231607;

    public static final int profile_tv_aktif = 2131231608;

    public static final int profile_tv_daerah = 2131231609;

    public static final int profile_tv_email = 2131231610;

    public static final int profile_tv_jabatan = 2131231611;

    public static final int profile_tv_name = 2131231612;

    public static final int profile_tv_nomor = 2131231613;

    public static final int profile_tv_status = 2131231614;

    public static final int profile_tv_version = 2131231615;

    public static final int progressBar = 2131231617;

    public static final int regist_btn_back = 2131231626;

    public static final int regist_btn_next = 2131231627;

    public static final int regist_card_biodata = 2131231628;

    public static final int regist_card_data_usaha = 2131231629;

    public static final int regist_et_alamat = 2131231630;

    public static final int regist_et_badan_hukum = 2131231631;

    public static final int regist_et_daerah = 2131231632;

    public static final int regist_et_email = 2131231633;

    public static final int regist_et_jenis_usaha = 2131231634;

    public static final int regist_et_jumlah_karyawan = 2131231635;

    public static final int regist_et_nama = 2131231636;

    public static final int regist_et_nama_usaha = 2131231637;

    public static final int regist_et_omset = 2131231638;

    public static final int regist_et_password = 2131231639;

    public static final int regist_et_password_konf = 2131231640;

    public static final int regist_et_telepon = 2131231641;

    public static final int regist_tv_biodata = 2131231642;

    public static final int regist_tv_data_usaha = 2131231643;

    public static final int report_member_et_note = 2131231644;

    public static final int report_member_et_phone = 2131231645;

    public static final int scn = 2131231663;

    public static final int shimmer_load = 2131231685;

    public static final int spin_kit = 2131231704;

    public static final int splash_logo = 2131231705;

    public static final int splash_version = 2131231706;

    public static final int swipe_refresh = 2131231732;

    public static final int textInputLayout = 2131231754;

    public static final int textInputLayout1 = 2131231755;

    public static final int textInputLayout10 = 2131231756;

    public static final int textInputLayout11 = 2131231757;

    public static final int textInputLayout12 = 2131231758;

    public static final int textInputLayout13 = 2131231759;

    public static final int textInputLayout14 = 2131231760;

    public static final int textInputLayout15 = 2131231761;

    public static final int textInputLayout16 = 2131231762;

    public static final int textInputLayout17 = 2131231763;

    public static final int textInputLayout18 = 2131231764;

    public static final int textInputLayout19 = 2131231765;

    public static final int textInputLayout2 = 2131231766;

    public static final int textInputLayout20 = 2131231767;

    public static final int textInputLayout21 = 2131231768;

    public static final int textInputLayout21a = 2131231769;

    public static final int textInputLayout21b = 2131231770;

    public static final int textInputLayout22 = 2131231771;

    public static final int textInputLayout23 = 2131231772;

    public static final int textInputLayout24 = 2131231773;

    public static final int textInputLayout25 = 2131231774;

    public static final int textInputLayout26 = 2131231775;

    public static final int textInputLayout27 = 2131231776;

    public static final int textInputLayout3 = 2131231777;

    public static final int textInputLayout4 = 2131231778;

    public static final int textInputLayout41 = 2131231779;

    public static final int textInputLayout42 = 2131231780;

    public static final int textInputLayout5 = 2131231781;

    public static final int textInputLayout6 = 2131231782;

    public static final int textInputLayout7 = 2131231783;

    public static final int textInputLayout71 = 2131231784;

    public static final int textInputLayout7b = 2131231785;

    public static final int textInputLayout8 = 2131231786;

    public static final int textInputLayout9 = 2131231787;

    public static final int textView = 2131231792;

    public static final int textView01 = 2131231793;

    public static final int textView02 = 2131231794;

    public static final int textView10 = 2131231795;

    public static final int textView11 = 2131231796;

    public static final int textView12 = 2131231797;

    public static final int textView13 = 2131231798;

    public static final int textView14 = 2131231799;

    public static final int textView15 = 2131231800;

    public static final int textView16 = 2131231801;

    public static final int textView17 = 2131231802;

    public static final int textView18 = 2131231803;

    public static final int textView19 = 2131231804;

    public static final int textView2 = 2131231805;

    public static final int textView20 = 2131231806;

    public static final int textView21 = 2131231807;

    public static final int textView22 = 2131231808;

    public static final int textView23 = 2131231809;

    public static final int textView24 = 2131231810;

    public static final int textView25 = 2131231811;

    public static final int textView26 = 2131231812;

    public static final int textView27 = 2131231813;

    public static final int textView28 = 2131231814;

    public static final int textView29 = 2131231815;

    public static final int textView3 = 2131231816;

    public static final int textView30 = 2131231817;

    public static final int textView31 = 2131231818;

    public static final int textView32 = 2131231819;

    public static final int textView321 = 2131231820;

    public static final int textView33 = 2131231821;

    public static final int textView34 = 2131231822;

    public static final int textView35 = 2131231823;

    public static final int textView36 = 2131231824;

    public static final int textView361 = 2131231825;

    public static final int textView37 = 2131231826;

    public static final int textView38 = 2131231827;

    public static final int textView39 = 2131231828;

    public static final int textView4 = 2131231829;

    public static final int textView40 = 2131231830;

    public static final int textView41 = 2131231831;

    public static final int textView42 = 2131231832;

    public static final int textView43 = 2131231833;

    public static final int textView44 = 2131231834;

    public static final int textView45 = 2131231835;

    public static final int textView46 = 2131231836;

    public static final int textView47 = 2131231837;

    public static final int textView48 = 2131231838;

    public static final int textView49 = 2131231839;

    public static final int textView5 = 2131231840;

    public static final int textView50 = 2131231841;

    public static final int textView51 = 2131231842;

    public static final int textView52 = 2131231843;

    public static final int textView6 = 2131231844;

    public static final int textView7 = 2131231845;

    public static final int textView8 = 2131231846;

    public static final int textView9 = 2131231847;

    public static final int textViewa = 2131231848;

    public static final int textViewx = 2131231849;

    public static final int textViewy = 2131231850;

    public static final int textViewz = 2131231851;

    public static final int title = 2131231865;

    public static final int topAppBar = 2131231872;

    public static final int topAppBar_image = 2131231873;

    public static final int tv_barcode = 2131231885;

    public static final int tv_beli_title_daerah = 2131231886;

    public static final int tv_beli_title_daerah_lengkap = 2131231887;

    public static final int tv_beli_title_lainnya = 2131231888;

    public static final int tv_beli_title_lainnya_lengkap = 2131231889;

    public static final int tv_beli_title_produk = 2131231890;

    public static final int tv_beli_title_produk_lengkap = 2131231891;

    public static final int tv_beli_title_pusat = 2131231892;

    public static final int tv_beli_title_pusat_lengkap = 2131231893;

    public static final int tv_version = 2131231894;

    public static final int upgrade_btn = 2131231903;

    public static final int upgrade_et_channel = 2131231904;

    public static final int upgrade_iv = 2131231905;

    public static final int upgrade_layout_after_upgrade = 2131231906;

    public static final int upgrade_tv_daerah = 2131231907;

    public static final int upgrade_tv_harga = 2131231908;

    public static final int upgrade_tv_name = 2131231909;

    public static final int upgrade_tv_nomor = 2131231910;

    public static final int upgrade_tv_status = 2131231911;

    public static final int version_btn = 2131231913;

    public static final int view = 2131231916;

    public static final int view1 = 2131231917;

    public static final int view10 = 2131231918;

    public static final int view11 = 2131231919;

    public static final int view12 = 2131231920;

    public static final int view13 = 2131231921;

    public static final int view14 = 2131231922;

    public static final int view15 = 2131231923;

    public static final int view16 = 2131231924;

    public static final int view17 = 2131231925;

    public static final int view18 = 2131231926;

    public static final int view19 = 2131231927;

    public static final int view2 = 2131231928;

    public static final int view3 = 2131231929;

    public static final int view4 = 2131231930;

    public static final int view5 = 2131231931;

    public static final int view6 = 2131231932;

    public static final int view7 = 2131231933;

    public static final int view8 = 2131231934;

    public static final int view9 = 2131231935;

    public static final int view9a = 2131231936;

    public static final int viewmina = 2131231943;

    public static final int viewminb = 2131231944;

    public static final int viewminc = 2131231945;

    public static final int viewmind = 2131231946;

    public static final int wv_web = 2131231960;

    public static final int youTubePlayerView = 2131231963;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 2131427356;

    public static final int activity_beli_tda = 2131427357;

    public static final int activity_biodata_personal = 2131427358;

    public static final int activity_change_password = 2131427359;

    public static final int activity_club = 2131427360;

    public static final int activity_cropper = 2131427361;

    public static final int activity_data_bisnis = 2131427362;

    public static final int activity_data_ktp = 2131427363;

    public static final int activity_forgot_password = 2131427364;

    public static final int activity_help = 2131427365;

    public static final int activity_history_all = 2131427366;

    public static final int activity_inbox = 2131427367;

    public static final int activity_kegiatan = 2131427368;

    public static final int activity_kegiatan_detail = 2131427369;

    public static final int activity_kegiatan_filter = 2131427370;

    public static final int activity_login = 2131427371;

    public static final int activity_login_facebook = 2131427372;

    public static final int activity_login_google = 2131427373;

    public static final int activity_main = 2131427374;

    public static final int activity_member = 2131427375;

    public static final int activity_pembayaran = 2131427376;

    public static final int activity_pembayaran_detail = 2131427377;

    public static final int activity_pengurus = 2131427378;

    public static final int activity_pesan = 2131427379;

    public static final int activity_pesan_baru = 2131427380;

    public static final int activity_pesan_detail = 2131427381;

    public static final int activity_peserta = 2131427382;

    public static final int activity_product_detail = 2131427383;

    public static final int activity_profile_detail = 2131427384;

    public static final int activity_profile_member = 2131427385;

    public static final int activity_register = 2131427386;

    public static final int activity_register_three = 2131427387;

    public static final int activity_register_two = 2131427388;

    public static final int activity_riwayat_member = 2131427389;

    public static final int activity_scanner = 2131427390;

    public static final int activity_splash_screen = 2131427391;

    public static final int activity_tambah_bisnis = 2131427392;

    public static final int activity_tambah_product = 2131427393;

    public static final int activity_upgrade_member = 2131427394;

    public static final int activity_version = 2131427395;

    public static final int activity_video_education = 2131427396;

    public static final int activity_video_education_detail = 2131427397;

    public static final int activity_web = 2131427398;

    public static final int dialog_alert = 2131427426;

    public static final int dialog_banner_home = 2131427427;

    public static final int dialog_barcode = 2131427428;

    public static final int dialog_dirwastuh = 2131427429;

    public static final int dialog_edukasi_filter = 2131427430;

    public static final int dialog_edukasi_filter_kategori = 2131427431;

    public static final int dialog_edukasi_filter_sort = 2131427432;

    public static final int dialog_image = 2131427433;

    public static final int dialog_kegiatan_filter = 2131427434;

    public static final int dialog_member_filter = 2131427435;

    public static final int dialog_payment = 2131427436;

    public static final int dialog_product_filter = 2131427437;

    public static final int dialog_report_member = 2131427438;

    public static final int dialog_searchable_spinner = 2131427439;

    public static final int dialog_searchable_spinner_pesan = 2131427440;

    public static final int fragment_beli_tda = 2131427441;

    public static final int fragment_history = 2131427442;

    public static final int fragment_home = 2131427443;

    public static final int fragment_inbox = 2131427444;

    public static final int fragment_profile = 2131427445;

    public static final int icon_notification = 2131427446;

    public static final int item_club = 2131427447;

    public static final int item_edukasi = 2131427448;

    public static final int item_history_history = 2131427449;

    public static final int item_home_edukasi = 2131427450;

    public static final int item_home_kegiatan = 2131427451;

    public static final int item_home_tdatv = 2131427452;

    public static final int item_inbox = 2131427453;

    public static final int item_kegiatan = 2131427454;

    public static final int item_list_bisnis = 2131427455;

    public static final int item_list_daerah = 2131427456;

    public static final int item_list_payment = 2131427457;

    public static final int item_member = 2131427458;

    public static final int item_member_bisnis = 2131427459;

    public static final int item_pembayaran = 2131427460;

    public static final int item_pengurus = 2131427461;

    public static final int item_pesan = 2131427462;

    public static final int item_pesan_left = 2131427463;

    public static final int item_pesan_right = 2131427464;

    public static final int item_peserta = 2131427465;

    public static final int item_pmember_bisnis = 2131427466;

    public static final int item_produk = 2131427467;

    public static final int item_produk_home = 2131427468;

    public static final int layout_empty = 2131427469;

    public static final int loading_club = 2131427470;

    public static final int loading_edukasi = 2131427471;

    public static final int loading_history = 2131427472;

    public static final int loading_item_club = 2131427473;

    public static final int loading_item_edukasi = 2131427474;

    public static final int loading_item_history_history = 2131427475;

    public static final int loading_item_kegiatan = 2131427476;

    public static final int loading_item_pengurus = 2131427477;

    public static final int loading_item_pesan = 2131427478;

    public static final int loading_item_pesan_left = 2131427479;

    public static final int loading_item_pesan_right = 2131427480;

    public static final int loading_item_produk = 2131427481;

    public static final int loading_kegiatan = 2131427482;

    public static final int loading_layout = 2131427483;

    public static final int loading_pengurus = 2131427484;

    public static final int loading_pesan = 2131427485;

    public static final int loading_pesan_detail = 2131427486;

    public static final int loading_produk = 2131427487;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 2131492864;

    public static final int menu_chat = 2131492867;

    public static final int test_menu = 2131492868;

    public static final int top_app_bar = 2131492869;

    public static final int top_app_bar_bisnis = 2131492870;

    public static final int top_app_bar_inbox = 2131492871;

    public static final int top_app_bar_kegiatan = 2131492872;

    public static final int top_app_bar_kegiatan_detail = 2131492873;

    public static final int top_app_bar_message = 2131492874;

    public static final int top_app_bar_message_detail = 2131492875;

    public static final int top_app_bar_message_new = 2131492876;

    public static final int top_app_bar_product = 2131492877;

    public static final int top_app_bar_profile = 2131492878;

    public static final int top_app_bar_profile_member = 2131492879;

    public static final int top_app_bar_search = 2131492880;

    public static final int top_app_bar_web = 2131492881;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131558400;

    public static final int ic_launcher_round = 2131558401;

    public static final int ic_new_launcher = 2131558402;

    public static final int ic_new_launcher_foreground = 2131558403;

    public static final int ic_new_launcher_round = 2131558404;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 2131623936;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131820572;

    public static final int facebook_app_id = 2131820633;

    public static final int facebook_client_token = 2131820634;

    public static final int fb_login_protocol_scheme = 2131820635;

    public static final int first_fragment_label = 2131820637;

    public static final int google_oauth_client_id = 2131820638;

    public static final int hello_blank_fragment = 2131820639;

    public static final int hello_first_fragment = 2131820640;

    public static final int hello_second_fragment = 2131820641;

    public static final int next = 2131820732;

    public static final int onesignal_app_id = 2131820735;

    public static final int previous = 2131820744;

    public static final int second_fragment_label = 2131820746;

    public static final int title_activity_basic_pesan = 2131820748;

    public static final int version_note = 2131820757;
  }

  public static final class style {
    private style() {}

    public static final int CardChatLeft = 2131886353;

    public static final int CardChatRight = 2131886354;

    public static final int DialogFilterTheme = 2131886358;

    public static final int ShapeAppearanceOverlay_MaterialCardView_ChatLeft = 2131886432;

    public static final int ShapeAppearanceOverlay_MaterialCardView_ChatRight = 2131886433;

    public static final int Theme_App = 2131886610;

    public static final int Theme_Tda = 2131886712;

    public static final int Theme_Tda_AppBarOverlay = 2131886713;

    public static final int Theme_Tda_NoActionBar = 2131886714;

    public static final int Theme_Tda_PopupOverlay = 2131886715;
  }

  public static final class xml {
    private xml() {}

    public static final int provider_paths = 2132017152;
  }
}
