/*
 * Declares each server call as a Retrofit method that returns a Call not yet run, and Gson maps
 * the JSON answer onto the model and response classes. Endpoints with a fixed path carry it in the
 * annotation. The others take their path when called, through @Url, so the caller builds any query
 * string or id into that text. Most calls pass the user id as a header argument, bodies come in
 * already built as a RequestBody, and uploads send a multipart form with an image part plus one
 * text part per field. Each Call can run once, by execute or enqueue; clone it to send it again.
 */
package com.ixmedex.tdapassport.repository;

import com.ixmedex.tdapassport.repository.model.*;
import com.ixmedex.tdapassport.repository.response.*;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.*;

/**
 * The REST API. Java, so call sites may use either nullability. A path String is relative to the
 * base URL (@Url); the stored user id goes in the X-User-Id header; form() bodies are sent whole.
 */
public interface RestInterface {
    @POST("device/add")
    Call<DefaultResponse> addDevice(@Body RequestBody body, @Header("X-User-Id") String userId);

    @GET
    Call<ArrayList<Bisnis>> bisnis(@Url String path, @Header("X-User-Id") String userId);

    @POST("business/delete")
    Call<DefaultResponse> bisnisDelete(@Body RequestBody body, @Header("X-User-Id") String userId);

    @POST("user/change-password")
    Call<DefaultResponse> changePassword(@Body RequestBody body, @Header("X-User-Id") String userId);

    @POST
    Call<StatusDirwastuhResponse> check_status_dirwastuh(@Url String path, @Body RequestBody body, @Header("X-User-Id") String userId);

    /**
     * Sends no X-User-Id header, like the lookups daerah, provinsi, regency, district, village and
     * pengurus.
     */
    @GET
    Call<ArrayList<Club>> club(@Url String path);

    @GET("data/contact")
    Call<Contact> contact(@Header("X-User-Id") String userId);

    @POST
    Call<CreatePesanResponse> create_pesan(@Url String path, @Body RequestBody body, @Header("X-User-Id") String userId);

    @GET
    Call<ArrayList<Daerah>> daerah(@Url String path);

    @GET
    Call<ArrayList<Kecamatan>> district(@Url String path);

    @GET("data/jenis-usaha")
    Call<ArrayList<JenisUsaha>> jenisUsaha();

    @GET
    Call<ArrayList<KegiatanResult>> kegiatan(@Url String path, @Header("X-User-Id") String userId);

    @POST("event/checkout")
    Call<PaymentResponse> kegiatanCheckout(@Body RequestBody body, @Header("X-User-Id") String userId);

    @POST("event/checkout-free")
    Call<DefaultResponse> kegiatanCheckoutFree(@Body RequestBody body, @Header("X-User-Id") String userId);

    @GET
    Call<KegiatanResult> kegiatanDetail(@Url String path, @Header("X-User-Id") String userId);

    /**
     * Login, register and resetPassword take only a body and no user id header.
     */
    @POST("auth/login")
    Call<LoginResponse> login(@Body RequestBody body);

    @GET
    Call<ArrayList<UserProfile>> member(@Url String path, @Header("X-User-Id") String userId);

    @GET
    Call<ArrayList<Notifikasi>> notifikasi(@Url String path, @Header("X-User-Id") String userId);

    @POST("notification/mark-all-read")
    Call<DefaultResponse> notifikasi_mark_all(@Header("X-User-Id") String userId);

    @GET("data/omset")
    Call<ArrayList<Omset>> omset();

    @GET("payment/channel")
    Call<ArrayList<PaymentChannel>> paymentChannel();

    @GET
    Call<ArrayList<Pembayaran>> pembayaranList(@Url String path, @Header("X-User-Id") String userId);

    @GET
    Call<ArrayList<Pengurus>> pengurus(@Url String path);

    @GET
    Call<ArrayList<Pesan>> pesan(@Url String path, @Header("X-User-Id") String userId);

    @GET
    Call<ArrayList<Product>> product(@Url String path, @Header("X-User-Id") String userId);

    @GET("product/category")
    Call<ArrayList<ProductCategory>> productCategory();

    @POST("product/delete")
    Call<DefaultResponse> productDelete(@Body RequestBody body, @Header("X-User-Id") String userId);

    @GET("user/profile-check")
    Call<ProfileCheck> profile_check(@Header("X-User-Id") String userId);

    @GET
    Call<ArrayList<Provinsi>> provinsi(@Url String path);

    @GET
    Call<ArrayList<Kabupaten>> regency(@Url String path);

    @POST("auth/register")
    Call<RegisterResponse> register(@Body RequestBody body);

    @POST
    Call<CreatePesanResponse> reply_pesan(@Url String path, @Body RequestBody body, @Header("X-User-Id") String userId);

    @POST
    Call<DefaultResponse> report_member(@Url String path, @Body RequestBody body, @Header("X-User-Id") String userId);

    @POST("auth/reset-password")
    Call<DefaultResponse> resetPassword(@Body RequestBody body);

    @GET("data/system-setting")
    Call<ArrayList<SystemSetting>> systemSetting();

    @POST
    Call<DefaultResponse> updateBisnis(@Url String path, @Body RequestBody body, @Header("X-User-Id") String userId);

    @POST("user/update")
    Call<DefaultResponse> updateUser(@Body RequestBody body, @Header("X-User-Id") String userId);

    @POST("upgrade-member/checkout")
    Call<MemberCheckoutResponse> upgradeMemberCheckout(@Body RequestBody body, @Header("X-User-Id") String userId);

    @GET("upgrade-member")
    Call<UpgradeMemberResponse> upgradeMemberView(@Header("X-User-Id") String userId);

    @Multipart @POST
    Call<DefaultResponse> uploadImageBisnis(@Url String path, @Header("X-User-Id") String userId,
            @Part MultipartBody.Part picture,
            @Part("nama_usaha") RequestBody nama_usaha,
            @Part("badan_hukum") RequestBody badan_hukum,
            @Part("alamat") RequestBody alamat,
            @Part("omset_id") RequestBody omset_id,
            @Part("jenis_usaha") RequestBody jenis_usaha,
            @Part("bukalapak") RequestBody bukalapak,
            @Part("email") RequestBody email,
            @Part("facebook") RequestBody facebook,
            @Part("instagram") RequestBody instagram,
            @Part("jumlah_cabang") RequestBody jumlah_cabang,
            @Part("jumlah_karyawan") RequestBody jumlah_karyawan,
            @Part("keterangan") RequestBody keterangan,
            @Part("marketplace1") RequestBody marketplace1,
            @Part("merek") RequestBody merek,
            @Part("nama_legal") RequestBody nama_legal,
            @Part("no_akta") RequestBody no_akta,
            @Part("no_nib") RequestBody no_nib,
            @Part("no_siup") RequestBody no_siup,
            @Part("no_tdp") RequestBody no_tdp,
            @Part("no_npwp") RequestBody no_npwp,
            @Part("phone") RequestBody phone,
            @Part("pkp") RequestBody pkp,
            @Part("shopee") RequestBody shopee,
            @Part("tokopedia") RequestBody tokopedia,
            @Part("website") RequestBody website,
            @Part("whatsapp") RequestBody whatsapp,
            @Part("is_pirt") RequestBody is_pirt,
            @Part("is_bpom") RequestBody is_bpom,
            @Part("is_sni") RequestBody is_sni,
            @Part("is_halal") RequestBody is_halal,
            @Part("is_pkp") RequestBody is_pkp,
            @Part("regency_id") RequestBody regency_id,
            @Part("is_marketplace") RequestBody is_marketplace,
            @Part("founded_year") RequestBody founded_year,
            @Part("financing_report") RequestBody financing_report,
            @Part("asset_value") RequestBody asset_value,
            @Part("bank_account_type") RequestBody bank_account_type,
            @Part("structure") RequestBody structure,
            @Part("id") RequestBody id);

    /**
     * Uses the same multipart scheme on a fixed path: a photo plus nama, phone and nomor_ktp
     * fields.
     */
    @Multipart @POST("user/upload-photo")
    Call<DefaultResponse> uploadImageUser(@Header("X-User-Id") String userId, @Part MultipartBody.Part picture, @Part("nama") RequestBody nama, @Part("phone") RequestBody phone, @Part("nomor_ktp") RequestBody nomor_ktp);

    /**
     * A product upload with a dynamic path. As in uploadImageBisnis, the fields are positional
     * RequestBody arguments, and the trailing id part is sent like any other field.
     */
    @Multipart @POST
    Call<DefaultResponse> uploadProduct(@Url String path, @Header("X-User-Id") String userId,
            @Part MultipartBody.Part picture,
            @Part("name") RequestBody name,
            @Part("description") RequestBody description,
            @Part("category_id") RequestBody category_id,
            @Part("business_id") RequestBody business_id,
            @Part("facebook") RequestBody facebook,
            @Part("instagram") RequestBody instagram,
            @Part("price") RequestBody price,
            @Part("shopee") RequestBody shopee,
            @Part("tokopedia") RequestBody tokopedia,
            @Part("tiktok") RequestBody tiktok,
            @Part("youtube") RequestBody youtube,
            @Part("website") RequestBody website,
            @Part("whatsapp") RequestBody whatsapp,
            @Part("id") RequestBody id);

    /**
     * Fetches one profile and, unlike member, sends no X-User-Id header.
     */
    @GET
    Call<UserProfile> user(@Url String path);

    @GET
    Call<ArrayList<UserActivity>> userActivity(@Url String path, @Header("X-User-Id") String userId);

    @GET("data/video-category")
    Call<ArrayList<VideoCategory>> videoCategory();

    @GET
    Call<ArrayList<VideoEducation>> videoEducation(@Url String path, @Header("X-User-Id") String userId);

    @GET
    Call<ArrayList<Kelurahan>> village(@Url String path);
}
