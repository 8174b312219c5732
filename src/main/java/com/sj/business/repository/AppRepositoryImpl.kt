/*
 * Wraps each backend call in a cold Flow that emits the responses from AppApi. Each method builds
 * a JSONObject of request fields, often adding the channel id from YqhUtils, the user id from
 * UserCenterUtils or device details from the utilcode library. Most bodies go through
 * toEncryptRequest before the api call. Nothing runs until a caller collects the flow, and each
 * collection repeats the whole request. flowOn(ioDispatcher) moves the body building and the api
 * call onto the injected dispatcher, while the collector stays in its own context. No flow catches
 * anything, so an exception from a call reaches the collector.
 */
package com.sj.business.repository

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RomUtils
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
import com.sj.business.ext.mToString
import com.sj.business.ext.toEncryptRequest
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseResponse
import com.sj.ylw.net.BaseRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Both dependencies come from injection. The dispatcher passed in decides where every request body
 * is built and sent.
 */
class AppRepositoryImpl @Inject constructor(
    val api: AppApi,
    private val ioDispatcher: CoroutineDispatcher
) : BaseRepository() {

    /**
     * 埋点
     */
    suspend fun report(
        incidentKey: String,
        incidentCode: String,
        btnName: String
    ): Flow<BaseResponse<Any?>> {
        // Every field is gathered when the flow is collected, not when report is called. The
        // device and user values are therefore read at collection time.
        return flow {
            val map = JSONObject()
            map.put("incidentKey", incidentKey)
            map.put("incidentCode", incidentCode)
            map.put("btnName", btnName)
            map.put("os", 2)
            // Joins manufacturer, model and ROM version with "|" into one string. registerApp
            // builds the same string for loginModel.
            map.put(
                "eventAttr",
                "${DeviceUtils.getManufacturer()}" + "|" +
                        "${DeviceUtils.getModel()}" + "|" +
                        RomUtils.getRomInfo().version
            )
            // The field named osVersion carries the app's version name from AppUtils, not a system
            // version.
            map.put("osVersion", AppUtils.getAppVersionName())
            map.put("code", YqhUtils.getChannelId())
            // The userId key is added only when stored user info exists and its id is non-null.
            // Otherwise the key is left out of the body.
            UserCenterUtils.getUserInfo()?.id?.let {
                map.put("userId", it)
            }
            emit(api.report(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun queryDisposition(
        userId: Int?,
        componentKey: String,
        moduleKey: String,
        channelId: String
    ): Flow<BaseResponse<AgreementSettingBean?>> {
        return flow<BaseResponse<AgreementSettingBean?>> {
            val map = JSONObject()
            // Here the nullable id is always sent, as the string that mToString produces. report
            // does not do this: it drops the key when the id is missing.
            map.put("userId", userId.mToString())
            map.put("client", "android")
            map.put("source", "1")
            map.put("code", channelId)
            map.put("templateKey", "1")
            map.put("componentKey", componentKey)
            map.put("moduleKey", moduleKey)
            emit(api.queryDisposition(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun agreementByPid(platformId: Int?): Flow<BaseResponse<List<ThirdAgreementBean>?>> {
        return flow {
            val map = JSONObject()
            // With the Android JSONObject, put with a null value removes the key. A null
            // platformId therefore sends a body without platformId.
            map.put("platformId", platformId)
            emit(api.agreementByPid(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * The caller's object is passed through as-is. The caller decides every field in it.
     */
    suspend fun upSignAgreement(jsonObject: JSONObject): Flow<BaseResponse<String?>> {
        return flow<BaseResponse<String?>> {
            emit(api.upSignAgreement(jsonObject.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * Sends the same body shape as createOrderProduct but to a different endpoint. Here appType is
     * the number 2, while the product list calls send the string "2".
     */
    suspend fun createOrderPlatform(id: Int, flag: Int): Flow<BaseResponse<String>> {
        return flow<BaseResponse<String>> {
            val map = JSONObject()
            map.put("platformId", id)
            map.put("appType", 2)
            map.put("flag", flag)
            emit(api.createOrderPlatform(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun getCode(phone: String): Flow<BaseResponse<String?>> {
        return flow<BaseResponse<String?>> {
            val map = JSONObject()
            map.put("mobile", phone)
            // The channel id goes under "code" here. registerApp sends it under "channelId".
            map.put("code", YqhUtils.getChannelId())
            emit(api.getCode(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * The phone number is sent as username and the code as yzmCode. The caller supplies the device
     * id.
     */
    suspend fun registerApp(
        phone: String,
        code: String,
        id: String
    ): Flow<BaseResponse<UserBean?>> {
        return flow<BaseResponse<UserBean?>> {
            val map = JSONObject()
            map.put("username", phone)
            map.put("yzmCode", code)
            map.put("channelId", YqhUtils.getChannelId())
            map.put("deviceId", id)
            map.put(
                "loginModel",
                "${DeviceUtils.getManufacturer()}" + "|" +
                        "${DeviceUtils.getModel()}" + "|" +
                        RomUtils.getRomInfo().version
            )
            map.put("system", "1")
            emit(api.registerApp(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * The array goes as its plain JSON text and does not pass through toEncryptRequest, unlike the
     * object bodies.
     */
    suspend fun protocol(requests: JSONArray): Flow<BaseResponse<String?>> {
        return flow<BaseResponse<String?>> {
            emit(api.protocol(requests.toString()))
        }.flowOn(ioDispatcher)
    }

    /**
     * Sends no body. Any user context is left to the api call itself.
     */
    suspend fun insertUserCancellation(): Flow<BaseResponse<Any?>> {
        return flow<BaseResponse<Any?>> {
            emit(api.insertUserCancellation())
        }.flowOn(ioDispatcher)
    }

    /**
     * 需求反馈
     */
    suspend fun feedbackInformation(content: String): Flow<BaseResponse<Any?>> {
        return flow<BaseResponse<Any?>> {
            val map = JSONObject()
            map.put("channelId", YqhUtils.getChannelId())
            map.put("message", content)
            emit(api.feedbackInformation(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * Has no parameters. The response type differs from inquireInformation: User here and User2
     * there.
     */
    suspend fun queryUserInfo(): Flow<BaseResponse<User?>> {
        return flow<BaseResponse<User?>> {
            emit(api.queryUserInfo())
        }.flowOn(ioDispatcher)
    }

    suspend fun inquireInformation(): Flow<BaseResponse<User2?>> {
        return flow<BaseResponse<User2?>> {
            emit(api.inquireInformation())
        }.flowOn(ioDispatcher)
    }

    suspend fun getContent(): Flow<BaseResponse<FaceABean?>> {
        return flow<BaseResponse<FaceABean?>> {
            val map = JSONObject()
            // If no user is stored, the null id removes the key. The request then goes out without
            // userId.
            map.put("userId", UserCenterUtils.getUserInfo()?.id)
            emit(api.getContent(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun saveContent(json: String): Flow<BaseResponse<Any?>> {
        return flow<BaseResponse<Any?>> {
            val map = JSONObject()
            map.put("content", json)
            // content holds the caller's JSON text as a single string value, not as a nested
            // object.
            map.put("userId", UserCenterUtils.getUserInfo()?.id)
            emit(api.saveContent(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun upload(files: List<File>, key: String): Flow<BaseResponse<UploadBean?>> {
        return flow<BaseResponse<UploadBean?>> {
            // Every file goes as its own request, part "file" with the key as "location", in list
            // order. An empty list sends nothing. Each file is read only when the body is written,
            // so it must stay on disk until the upload finishes.
            val parts = files.map { file ->
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            }
            // Each response is emitted as soon as its request returns. If one request throws, the
            // later files are never sent. A new text body for the key is made for every request.
            parts.forEach { emit(api.upload(it, key.toRequestBody("text/plain".toMediaTypeOrNull()))) }
        }.flowOn(ioDispatcher)
    }

    /**
     * Emits two responses in a fixed order: the person side first (ocrType 0), then the national
     * emblem side (ocrType 1). Collectors must expect two values. If the first call throws, the
     * second is never made.
     */
    suspend fun idCardOcr(personImgUrl: String, nationalEmblemImgUrl: String): Flow<BaseResponse<OcrBean?>> {
        return flow<BaseResponse<OcrBean?>> {
            val map = JSONObject()
            map.put("image", personImgUrl)
            map.put("imageType", "URL")
            map.put("ocrType", 0)
            val map2 = JSONObject()
            map2.put("image", nationalEmblemImgUrl)
            map2.put("imageType", "URL")
            map2.put("ocrType", 1)
            emit(api.idCardOcr(map.toEncryptRequest()))
            emit(api.idCardOcr(map2.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * Single-request form of idCardOcr for the person side only. It emits exactly one value.
     */
    suspend fun idCardPersonOcr(personImgUrl: String): Flow<BaseResponse<OcrBean?>> {
        return flow<BaseResponse<OcrBean?>> {
            val map = JSONObject()
            map.put("image", personImgUrl)
            map.put("imageType", "URL")
            map.put("ocrType", 0)
            emit(api.idCardOcr(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * Single-request form for the national emblem side only. It uses ocrType 1.
     */
    suspend fun idCardNationalOcr(nationalEmblemImgUrl: String): Flow<BaseResponse<OcrBean?>> {
        return flow<BaseResponse<OcrBean?>> {
            val map = JSONObject()
            map.put("image", nationalEmblemImgUrl)
            map.put("imageType", "URL")
            map.put("ocrType", 1)
            emit(api.idCardOcr(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun faceLiveCheck(certifyId: String): Flow<BaseResponse<Any?>> {
        return flow<BaseResponse<Any?>> {
            val map = JSONObject()
            map.put("appid", "YOUR_APP_ID")
            map.put("certifyId", certifyId)
            emit(api.faceLiveCheck(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * appType is the string "1" here, not the "2" that the product calls use.
     */
    suspend fun version(): Flow<BaseResponse<VersionUpdateBean?>> {
        return flow<BaseResponse<VersionUpdateBean?>> {
            val map = JSONObject()
            map.put("channelId", YqhUtils.getChannelId())
            map.put("appType", "1")
            emit(api.version(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * The body is identical to productListAndApply's. Only the endpoint differs.
     */
    suspend fun productList(): Flow<BaseResponse<List<ProductBean>?>> {
        return flow<BaseResponse<List<ProductBean>?>> {
            val map = JSONObject()
            map.put("appType", "2")
            map.put("matchType", "3")
            map.put("flagType", "0")
            emit(api.productList(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun productListAndApply(): Flow<BaseResponse<List<ProductBean>?>> {
        return flow<BaseResponse<List<ProductBean>?>> {
            val map = JSONObject()
            map.put("appType", "2")
            map.put("matchType", "3")
            map.put("flagType", "0")
            emit(api.productListAndApply(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * With all defaults, the body is excludeId "", client "2", location "offlineHome" and
     * showNumber "5". pageSize is always sent as a string.
     */
    suspend fun pullLocation(
        pageSize: Int = 5,
        location: String = "offlineHome",
        excludeId: String = ""
    ): Flow<BaseResponse<List<ProductBean>?>> {
        return flow<BaseResponse<List<ProductBean>?>> {
            val map = JSONObject()
            map.put("excludeId", excludeId)
            map.put("client", "2")
            map.put("location", location)
            map.put("showNumber", pageSize.toString())
            emit(api.pullLocation(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * showPosition 1 and retNum 5 are sent as JSON numbers, not strings.
     */
    suspend fun productRecommendation(): Flow<BaseResponse<List<ProductBean>?>> {
        return flow<BaseResponse<List<ProductBean>?>> {
            val map = JSONObject()
            map.put("appType", "2")
            map.put("showPosition", 1)
            map.put("retNum", 5)
            emit(api.productRecommendation(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun queryProductInformation(id: Int): Flow<BaseResponse<ProductDetailsBean?>> {
        return flow<BaseResponse<ProductDetailsBean?>> {
            val map = JSONObject()
            map.put("id", id)
            emit(api.queryProductInformation(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    /**
     * Same body as createOrderPlatform, with track stored under "flag". It returns a nullable
     * String instead of a non-null one.
     */
    suspend fun createOrderProduct(id: Int, track: Int): Flow<BaseResponse<String?>> {
        return flow<BaseResponse<String?>> {
            val map = JSONObject()
            map.put("platformId", id)
            map.put("appType", 2)
            map.put("flag", track)
            emit(api.createOrderProduct(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun orderScheduleList(): Flow<BaseResponse<List<ApplyRecordBean>?>> {
        return flow<BaseResponse<List<ApplyRecordBean>?>> {
            val map = JSONObject()
            // flagType is the number 0 here. The product list calls send it as the string "0".
            map.put("flagType", 0)
            emit(api.orderScheduleList(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun queryOrderCount(): Flow<BaseResponse<Int?>> {
        return flow<BaseResponse<Int?>> {
            val map = JSONObject()
            // matchType is the number 3 here, while the product list calls send the string "3".
            map.put("matchType", 3)
            emit(api.queryOrderCount(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }

    suspend fun saveInfoStep3(): Flow<BaseResponse<Any?>> {
        return flow<BaseResponse<Any?>> {
            val map = JSONObject()
            // As in getContent, a missing user id removes the key. Step 3 is then saved without
            // userId.
            map.put("userId", UserCenterUtils.getUserInfo()?.id)
            emit(api.saveInfoStep3(map.toEncryptRequest()))
        }.flowOn(ioDispatcher)
    }
}
