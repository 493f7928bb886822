/*
 * Wraps one page-list update for the document reader in a Runnable, and the action code decides
 * how position is used when run executes. Code 0 treats position as the page count and refreshes
 * its label. Codes 1 to 3 refresh a single neighbouring item. Any other code refreshes position
 * itself and scrolls the list there.
 */
package app.reader.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.syneza.pdf.reader.lite.databinding.ActivityDocumentReaderBinding;
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity;

public final class ReaderUiRunnable implements Runnable {
    /**
     * A page count for action 0; otherwise an adapter index that the action may offset.
     */
    public final int position;
    public final DocViewerBaseActivity activity;
    public final int action;

    public ReaderUiRunnable(DocViewerBaseActivity activity, int position, int action) {
        this.action = action;
        this.activity = activity;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        int position = this.position;
        DocViewerBaseActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.setPageCount(position);
                activity.updatePageCountText();
                return;
            case 1: {
                RecyclerView.Adapter adapter = activity.getPageAdapter();
                if (adapter != null) {
                    // Refreshes the item two before position, e.g. position 5 updates item 3;
                    // nothing happens if the adapter is not set.
                    adapter.notifyItemChanged(position - 2);
                    return;
                }
                return;
            }
            case 2: {
                RecyclerView.Adapter adapter = activity.getPageAdapter();
                if (adapter != null) {
                    // One before: position 5 updates item 4.
                    adapter.notifyItemChanged(position - 1);
                    return;
                }
                return;
            }
            case 3: {
                RecyclerView.Adapter adapter = activity.getPageAdapter();
                if (adapter != null) {
                    // One after: position 5 updates item 6.
                    adapter.notifyItemChanged(position + 1);
                    return;
                }
                return;
            }
            default: {
                RecyclerView.Adapter adapter = activity.getPageAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
                ((ActivityDocumentReaderBinding) activity.getBinding()).rvPages.scrollToPosition(position);
                return;
            }
        }
    }
}
