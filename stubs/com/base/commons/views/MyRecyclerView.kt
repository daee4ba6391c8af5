// Stand-in for com.base.commons.views.MyRecyclerView (a file-manager commons library, not served):
// a RecyclerView that reports pinch gestures as zoom in/out.
package com.base.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    interface MyZoomListener {
        fun zoomIn()
        fun zoomOut()
    }

    private var zoomListener: MyZoomListener? = null
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            scale = 1f
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale *= detector.scaleFactor
            // One step per clear pinch: spreading the fingers zooms in, pinching them zooms out.
            if (scale > ZOOM_STEP) {
                zoomListener?.zoomIn()
                scale = 1f
            } else if (scale < 1 / ZOOM_STEP) {
                zoomListener?.zoomOut()
                scale = 1f
            }
            return true
        }
    })

    fun setupZoomListener(listener: MyZoomListener?) {
        zoomListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (zoomListener != null) scaleDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private companion object {
        const val ZOOM_STEP = 1.3f
    }
}
