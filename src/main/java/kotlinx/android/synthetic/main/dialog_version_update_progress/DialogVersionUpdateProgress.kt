package kotlinx.android.synthetic.main.dialog_version_update_progress

import android.support.v4.app.Fragment
import android.widget.TextView
import com.cytavel.versionupdate.R
import com.cytavel.versionupdate.view.widget.HelloDownloadProgressBar
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout dialog_version_update_progress, looked up by id in the fragment's view. Like
// the synthetic properties they stand for, they are platform-typed: null once the view is gone.

val Fragment.downloadProgressBar
    get() = Optional.ofNullable(root?.findViewById<HelloDownloadProgressBar>(R.id.downloadProgressBar)).orElse(null)

val Fragment.downloadProgressTv
    get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.downloadProgressTv)).orElse(null)
