/*
 * Declares the backend's endpoints as Retrofit suspend functions, so callers invoke them from
 * coroutines and get the parsed BaseResponse directly. Nearly every call is a form-encoded POST
 * whose whole input is one string field named "data". The caller must build that string before the
 * call. Responses are typed per endpoint, and the nullable type arguments mark calls whose payload
 * may be absent. Only upload sends multipart, pairing a file part with a "location" part.
 */
package com.sj.business.repository

import com.sj.business.bean.response.AgreementSettingBean
import com.sj.business.bean.response.ApplyRecordBean
import com.sj.business.bean.response.FaceABean
import com.sj.business.bean.response.OcrBean
import com.sj.business.bean.response.ProductBean
import com.sj.business.bean.response.ProductDetailsBean
import com.sj.business.bean.response.ThirdAgreementBean
import com.sj.business.bean.response.UploadBean
import com.sj.business.bean.response.User
import com.sj.business.bean.response.User2
import com.sj.business.bean.response.UserBean
import com.sj.business.bean.response.VersionUpdateBean
import com.sj.ylw.base.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

// BaseResponse is covariant; without this Kotlin writes BaseResponse<? extends X> into the
// signatures Retrofit reads, and Moshi finds no adapter for BaseResponse<? extends Object>.
@JvmSuppressWildcards
interface AppApi {

    //注册登录
    @FormUrlEncoded
    @POST("client/registerApp")
    suspend fun registerApp(@Field("data") data: String): BaseResponse<UserBean?>

    //获取验证码
    @FormUrlEncoded
    @POST("client/getCode")
    suspend fun getCode(@Field("data") data: String): BaseResponse<String?>

    /**
     * Takes no parameters and has no form annotation, so the POST carries an empty body; the Any
     * payload is not read beyond the BaseResponse wrapper.
     */
    @POST("client/insertUserCancellation")
    suspend fun insertUserCancellation(): BaseResponse<Any>

    //版本更新
    @FormUrlEncoded
    @POST("client/version")
    suspend fun version(@Field("data") data: String): BaseResponse<VersionUpdateBean?>

    //第三方协议
    @FormUrlEncoded
    @POST("client/contract/upSignAgreement")
    suspend fun upSignAgreement(@Field("data") data: String): BaseResponse<String>

    //修改信息
    @FormUrlEncoded
    @POST("client/feedbackInformation")
    suspend fun feedbackInformation(@Field("data") data: String): BaseResponse<Any>

    //保存信息
    @FormUrlEncoded
    @POST("client/page/saveInfoStep3")
    suspend fun saveInfoStep3(@Field("data") data: String): BaseResponse<Any>

    /**
     * Same single-field form as the others, and the payload comes back as a plain string.
     */
    @FormUrlEncoded
    @POST("client/save/protocol")
    suspend fun protocol(@Field("data") data: String): BaseResponse<String>

    /**
     * Reads a FaceABean, which may be null; saveContent below is the matching write, with an
     * untyped result.
     */
    @FormUrlEncoded
    @POST("client/page/getContent")
    suspend fun getContent(@Field("data") data: String): BaseResponse<FaceABean?>

    /**
     * The result is Any, so callers rely only on the BaseResponse wrapper fields.
     */
    @FormUrlEncoded
    @POST("client/page/saveContent")
    suspend fun saveContent(@Field("data") data: String): BaseResponse<Any>

    //获取设置
    @FormUrlEncoded
    @POST("client/engine/queryDisposition")
    suspend fun queryDisposition(@Field("data") data: String): BaseResponse<AgreementSettingBean?>

    //上传
    @Multipart
    @POST("client/upload")
    suspend fun upload(@Part file: MultipartBody.Part, @Part("location") requestBody: RequestBody):
            BaseResponse<UploadBean>

    //查询产品详情
    @FormUrlEncoded
    @POST("client/queryProductInformation")
    suspend fun queryProductInformation(@Field("data") data: String):
            BaseResponse<ProductDetailsBean?>

    //协议
    @FormUrlEncoded
    @POST("client/agreementByPid")
    suspend fun agreementByPid(@Field("data") data: String):
            BaseResponse<List<ThirdAgreementBean>>

    //申请记录
    @FormUrlEncoded
    @POST("client/orderScheduleList")
    suspend fun orderScheduleList(@Field("data") data: String):
            BaseResponse<List<ApplyRecordBean>>

    //产品推荐列表
    @FormUrlEncoded
    @POST("client/productRecommendation")
    suspend fun productRecommendation(@Field("data") data: String):
            BaseResponse<List<ProductBean>>

    //产品列表
    @FormUrlEncoded
    @POST("client/v2/product/pullLocation")
    suspend fun pullLocation(@Field("data") data: String):
            BaseResponse<List<ProductBean>>

    //产品列表
    @FormUrlEncoded
    @POST("client/productList")
    suspend fun productList(@Field("data") data: String):
            BaseResponse<List<ProductBean>>

    /**
     * Has the same request and list result as productList but uses its own path.
     */
    @FormUrlEncoded
    @POST("client/productListAndApply")
    suspend fun productListAndApply(@Field("data") data: String):
            BaseResponse<List<ProductBean>>

    /**
     * The count is declared nullable, so callers must handle a response with no number.
     */
    @FormUrlEncoded
    @POST("client/queryOrderCount")
    suspend fun queryOrderCount(@Field("data") data: String): BaseResponse<Int?>

    //创建申请订单
    @FormUrlEncoded
    @POST("client/createOrderProduct")
    suspend fun createOrderProduct(@Field("data") data: String):
            BaseResponse<String>

    /**
     * Mirrors createOrderProduct, with the same input shape and string result, on a separate path.
     */
    @FormUrlEncoded
    @POST("client/createOrderPlatform")
    suspend fun createOrderPlatform(@Field("data") data: String):
            BaseResponse<String>

    /**
     * Has no form body, and the User payload is declared non-null, unlike inquireInformation
     * below.
     */
    @POST("client/queryUserInfo")
    suspend fun queryUserInfo(): BaseResponse<User>

    /**
     * Has no form body either, but this User2 payload is nullable.
     */
    @POST("client/inquireInformation")
    suspend fun inquireInformation(): BaseResponse<User2?>

    /**
     * Sends the OCR request through the "data" field and expects a non-null OcrBean back.
     */
    @FormUrlEncoded
    @POST("client/auth/idCardOcr")
    suspend fun idCardOcr(@Field("data") data: String): BaseResponse<OcrBean>

    /**
     * Only the BaseResponse wrapper matters here, since the payload type is Any.
     */
    @FormUrlEncoded
    @POST("client/auth/faceLiveCheck")
    suspend fun faceLiveCheck(@Field("data") data: String): BaseResponse<Any>

    /**
     * This path lies outside the client prefix used by every other call, and its payload is
     * nullable Any.
     */
    @FormUrlEncoded
    @POST("burial/point/report")
    suspend fun report(@Field("data") data: String): BaseResponse<Any?>
}
