/*
 * Runs one image enhancement and opens the result screen. The origin path comes from the
 * activity-shared view model and goes to this fragment's own view model for enhancement. Success
 * hands the generated path back to the shared view model. The result screen opens only when that
 * view model emits a bitmap, or opens at once on failure.
 */
package app.enhance2

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.base2.NonDialogBindingFragment
import app.ui.binding.ObjectBindingBase
import com.elrino.facemagic.ui.enhance.EnhanceActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import result.ResultFragment

class EnhanceGeneratingFragment : NonDialogBindingFragment<ObjectBindingBase>() {
	companion object {
		const val START_VALUE = 0
	}
	
	/**
	 * Scoped to this fragment, while enhanceViewModel is shared with the activity, so the origin
	 * and enhanced images outlive this screen.
	 */
	private val generateViewModel: EnhanceViewModel by viewModel()
	private val enhanceViewModel by activityViewModel<app.enhance.viewmodel.EnhanceViewModel>()
	
	override val layoutId: Int = R.layout.fragment_enhance_generating
	override fun setupData() {
		val originPathFlow = enhanceViewModel.originPathFlow
		// Null paths are skipped; each non-null path starts enhancement and sets the origin image
		// at screen pixel width.
		originPathFlow.onEach { path ->
			path?.let {
				generateViewModel.handleEnhanceImage(path)
				val width = requireContext().resources.displayMetrics.widthPixels
				enhanceViewModel.setImageOrigin(width, path)
			}
		}.launchIn(lifecycleScope)
	}
	
	override fun setupObserver() {
		val enhanceFlow = generateViewModel.enhanceFlow
		enhanceFlow.onEach { state ->
			when (state) {
				is GenerateState.Loading -> {
				}
				
				is GenerateState.Success -> {
					// Success does not navigate here; navigation waits for enhancedBitmapFlow
					// below.
					val pathSave = state.imagePathGenerated
					val width = requireContext().resources.displayMetrics.widthPixels
					enhanceViewModel.setEnhancedImage(width, pathSave)
				}
				
				is GenerateState.Failure -> {
					// Failure's code and message are dropped; ResultFragment gets only a false
					// flag.
					val bundle = bundleOf("KEY_BUNDLE_IS_SUSSES" to false)
					(requireActivity() as EnhanceActivity).showFragment(bundle, ResultFragment::class.java)
				}
			}
		}.launchIn(lifecycleScope)
		
		// Opens the result screen once the enhanced bitmap is available
		lifecycleScope.launch {
			whenStarted {
				enhanceViewModel.enhancedBitmapFlow.filterNotNull().collectLatest {
					val bundle = bundleOf("KEY_BUNDLE_IS_SUSSES" to true)
					(requireActivity() as EnhanceActivity).showFragment(bundle, ResultFragment::class.java)
				}
			}
		}
	}
	
	override fun setupUI() {
		with(requireActivity()) {
			window.statusBarColor = ContextCompat.getColor(this, R.color.enhance_status_bar)
		}
	}
}
