/*
 * Handles a choice from a context menu for one link with an optional title. The choice can load
 * the link in the current web view, copy it to the clipboard, open it in a new tab, download it
 * with the system DownloadManager, or add a bookmark. Each branch acts on the MainActivity given
 * at construction, and feedback appears as Snackbars on its content layout.
 */
package app.ui2

import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.URLUtil
import com.quaranix.b_browser.ui.MainActivity
import com.google.android.material.snackbar.Snackbar

class UrlMenuClickListener(
    private val activity: MainActivity,
    private val url: String,
    private val title: String?
) : DialogInterface.OnClickListener {
    // Menu items: 0 open, 1 copy link, 2 new tab, 3 download, 4 bookmark
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Indexes outside 0 to 4 match no branch and do nothing.
        when (which) {
            0 -> {
                val webView = activity.getCurrentWebView()
                activity.showWebView(webView)
                webView.loadUrl(url)
            }

            1 -> {
                val clipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("URL", url)
                clipboardManager.setPrimaryClip(clipData)
                Snackbar.make(
                    activity.binding.contentLayout,
                    "link copied successfully",
                    Snackbar.LENGTH_LONG
                ).show()
            }

            2 -> {
                MainActivity.openInNewTab(activity, url)
            }

            3 -> {
                Snackbar.make(
                    activity.binding.contentLayout,
                    "Download started...",
                    Snackbar.LENGTH_LONG
                ).show()
                // The name is guessed from the URL alone, with no content disposition or MIME
                // type, and is used only in the description.
                var filename: String =
                    URLUtil.guessFileName(url, null, null)
                // The Request constructor throws IllegalArgumentException for URIs that are not
                // http or https; the method then returns without enqueuing.
                val request = try {
                    DownloadManager.Request(Uri.parse(url))
                } catch (e: IllegalArgumentException) {
                    Snackbar.make(
                        activity.binding.contentLayout,
                        "Cannot save this image",
                        Snackbar.LENGTH_LONG
                    ).show()
                    return
                }
                // The notification stays visible while the download runs and after it completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDescription("Download..." + filename)
                // Sending the WebView's stored cookies for this URL lets downloads that need the
                // browsing session succeed; null means no cookies are stored.
                var cookie = CookieManager.getInstance().getCookie(url)
                if (cookie != null) {
                    request.addRequestHeader("Cookie", cookie)
                }
                var downloadManager =
                    activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
            }

            4 -> {
                activity.addBookmark(null, title)
            }
        }
    }
}
