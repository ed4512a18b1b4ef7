/*
 * Finishes the crop step for the fragment. Both outcomes hide the loading view first; success
 * saves the file through the presenter, and failure shows the error message as a toast.
 */
package unnamed

import com.hjq.toast.Toaster
import com.callerex.skwy.home.fragment.userDetail.UserDetailContainerFragment
import java.io.File

class ExportFileCallback(private val fragment: UserDetailContainerFragment) :
    CropLauncher.CropCallback {
    override fun onCropSuccess(file: File) {
        fragment.dismissLoading()
        fragment.presenter.saveFile(file)
    }

    override fun onCropError(e: Throwable) {
        fragment.dismissLoading()
        Toaster.show(e.message)
    }
}
