/*
 * Runs a camera screen with two modes: a live preview with capture, lens-switch and cancel
 * buttons, and a review layout showing the last photo with Back and Done. onCreateView inflates
 * the layout, looks up every view and builds the binding objects by hand. Once the camera
 * permission is confirmed, onViewCreated creates a CameraXProvider tied to the fragment lifecycle,
 * styles the texts from the host's module config and wires the buttons. ImageUriCallback switches
 * to the review mode after a capture, and Back or txtBack switches back. The host activity must
 * implement both PermissionHandler and CameraScreenCallbacks, because it is cast to each.
 */
package app.photopicker.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.camera.PermissionHandler
import app.camera.CameraScreenCallbacks as PickPhotoModuleCallBack
import app.lifecycle.LaunchOnceWhenResumed
import app.photopicker.R
import app.photopicker.ads.ContextHolder
import app.photopicker.ads.setDebouncedClickListener
import app.photopicker.databinding.CameraControlsBinding
import app.photopicker.databinding.CameraFragmentBinding
import app.fonts.FontLoader
import app.ui.window.applyLightStatusBars

class ImageCaptureFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; it is public so ImageUriCallback can
     * update the views.
     */
    var binding: CameraFragmentBinding? = null
    private lateinit var contextHelper: ContextHolder
    /**
     * Assigned only when the permission is granted; it is read only in the listeners set up in
     * that same branch.
     */
    private lateinit var cameraXProvider: CameraXProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextHelper = ContextHolder(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = layoutInflater.inflate(R.layout.camera_fragment, container, false)
        // Each lookup throws an exception that names the missing resource, so a layout mismatch
        // fails at once.
        val btnCapture = root.findViewById<ImageButton>(R.id.btnCapture) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btnCapture))
        val btnSwitchLen = root.findViewById<ImageButton>(R.id.btnSwitchLen) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btnSwitchLen))
        val buttonsLayout = root.findViewById<ConstraintLayout>(R.id.buttons_layout) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.buttons_layout))
        // Checked only for presence; the view is not kept.
        root.findViewById<ConstraintLayout>(R.id.cameraContent) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cameraContent))
        // The layout root must be a FrameLayout, or this cast throws.
        val frameLayout = root as FrameLayout
        val controlsView = root.findViewById<View>(R.id.controlsView) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.controlsView))
        val controlsLayout = controlsView as ConstraintLayout
        controlsView.findViewById<ConstraintLayout>(R.id.viewer_controls_layout) ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(R.id.viewer_controls_layout))
        val ivImagePreview = controlsView.findViewById<AppCompatImageView>(R.id.imagePreview) ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(R.id.imagePreview))
        val txtBack = controlsView.findViewById<TextView>(R.id.txtBack) ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(R.id.txtBack))
        val txtDone = controlsView.findViewById<TextView>(R.id.txtDone) ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(R.id.txtDone))

        val controlsBinding = CameraControlsBinding(controlsLayout, ivImagePreview, txtBack, txtDone)
        val tvCancel = root.findViewById<TextView>(R.id.tvCancel) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvCancel))
        val viewFinder = root.findViewById<PreviewView>(R.id.viewFinder) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.viewFinder))

        // The root FrameLayout fills two constructor slots.
        binding = CameraFragmentBinding(
            frameLayout,
            btnCapture, btnSwitchLen,
            buttonsLayout, frameLayout,
            controlsBinding, tvCancel, viewFinder
        )
        return frameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the applyLightStatusBars(false) call made in onViewCreated.
        applyLightStatusBars(true)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyLightStatusBars(false)
        // Throws ClassCastException if the host activity does not implement PermissionHandler.
        val permissionHandler = activity as PermissionHandler
        if (permissionHandler.isCameraPermissionGranted()) {
            val context = requireContext()
            this.cameraXProvider = CameraXProvider(context, binding!!.viewFinder)
            // Observes the fragment lifecycle, not the view lifecycle, so the provider follows the
            // fragment's own events.
            lifecycle.addObserver(this.cameraXProvider)
            val bindingV: CameraFragmentBinding = binding!!
            // The font and button background come from the host's module config, which requires
            // the host to implement CameraScreenCallbacks.
            bindingV.tvCancel.typeface = FontLoader.loadTypeface(
                (activity as PickPhotoModuleCallBack).getModuleConfig().uiConfig.font.regular,
                requireContext()
            )
            bindingV.controls.txtDone.setBackgroundResource(
                (activity as PickPhotoModuleCallBack).getModuleConfig().uiConfig.icons.buttonMain
            )
            bindingV.controls.txtDone.typeface = FontLoader.loadTypeface(
                (activity as PickPhotoModuleCallBack).getModuleConfig().uiConfig.font.regular,
                requireContext()
            )
            bindingV.controls.txtBack.typeface = FontLoader.loadTypeface(
                (activity as PickPhotoModuleCallBack).getModuleConfig().uiConfig.font.regular,
                requireContext()
            )
            // COMPATIBLE makes PreviewView render through a TextureView.
            bindingV.viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            bindingV.tvCancel.setDebouncedClickListener(1000L) {
                parentFragmentManager.popBackStack()
            }
            bindingV.btnCapture.setDebouncedClickListener(1000L) {
                // A new callback is made for each capture; it shows the photo only if the fragment
                // is still resumed.
                val callback = ImageUriCallback(this)
                cameraXProvider.captureImage(callback)
            }
            bindingV.btnSwitchLen.setDebouncedClickListener(1000L) {
                cameraXProvider.switchLens()
            }

            bindingV.controls.txtBack.setDebouncedClickListener(1000L) {
                // Leaves review mode: hides the photo controls and shows the capture buttons
                // again.
                bindingV.controls.apply {
                    controlsLayout.visibility=View.GONE
                    bindingV.buttonsLayout.visibility=View.VISIBLE
                }
            }
            // Done closes the screen in the same way as Cancel.
            bindingV.controls.txtDone.setDebouncedClickListener(1000L) {
                parentFragmentManager.popBackStack()
            }
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = {
                    LaunchOnceWhenResumed {
                        // Reads binding through safe calls: if it is null, the comparison is false
                        // and the screen closes. While review mode is visible, Back returns to the
                        // camera instead.
                        if (binding?.controls?.controlsLayout?.visibility == View.VISIBLE) {
                            bindingV.controls.apply {
                                controlsLayout.visibility=View.GONE
                                bindingV.buttonsLayout.visibility=View.VISIBLE
                            }
                        } else {
                            parentFragmentManager.popBackStack()
                        }
                    }
                }
            )
        } else {
            // Without the camera permission, the screen closes right away.
            parentFragmentManager.popBackStack()
        }
    }
}
