package com.ads.appopenad.core

import android.app.Activity
import android.app.Application
import com.ads.appopenad.request.ElrinoAppOpenRequest

/**
 * Contract for app-open ads shown when the app returns to the foreground. Implementations keep one
 * cached ad, refresh it after four hours, and suppress it on denied activities or while showing is
 * disabled.
 */
abstract class ElrinoAppOpenAdsResume : ElrinoAppOpenAds() {

    /**
     * Cài đặt quảng cáo để bắt đầu theo dõi và hiển thị
     *
     * @param application Application instance
     */
    abstract fun install(application: Application)

    /**
     * Yêu cầu tải quảng cáo nếu quảng cáo đã hết hạn (giữ cache tối đa 4 giờ)
     */
    abstract fun requestAdIfAvailable(request: ElrinoAppOpenRequest)


    /**
     * Hiển thị quảng cáo nếu có
     *
     * @param activity Activity hiện tại
     */
    abstract fun showAdIfAvailable(activity: Activity)

    /**
     * Bỏ qua việc hiển thị quảng cáo resume lần tới.
     *
     * Sau khi gọi hàm này, ở lần resume đầu tiên:
     * - Quảng cáo Resume sẽ không được hiển thị.
     * - Trạng thái bỏ qua sẽ tự động reset về `false`.
     *
     * Ở các lần resume tiếp theo, quảng cáo Resume sẽ hoạt động bình thường.
     */

    abstract fun skipShowAdResumeOneTime()

    /**
     * Xác định quảng cáo có thể hiển thị hay không
     */
    abstract fun isEnableShowAd(): Boolean

    abstract fun setEnableShowAd(isEnableShowAd: Boolean)

    /**
     * Cho phép tắt hiển thị quảng cáo trên một activity cụ thể (ví dụ: ẩn quảng cáo trên màn hình Splash,...)
     */
    abstract fun deniedActivityShowAd(vararg activity: Class<*>)

}
