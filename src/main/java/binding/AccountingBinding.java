package binding;

import android.view.View;

/**
 * View binding shared by several small layouts (R8 merged their bindings into one class): the
 * PDF viewer, the splash screen, the factor, message, payment and code dialogs, and the rows of
 * the accounting, piece, plate, plan and slider lists. kind says which layout it holds. Views are
 * kept by position (first.. and h..l) and under the names each layout's callers read.
 */
public final class AccountingBinding {
    public final View root;
    public final int kind;
    public View first, second, third, fourth, fifth, sixth, seventh, eighth;
    public View h, i, j, k, l;
    // 6: PdfViewActivity
    public View rootLayout, backButton, shareButton, pdfView, titleText;
    // 7: SplashScreenActivity
    public View refreshButton, errorLayout, retryLayout, statusText, versionText;
    // 8: FactorDialogFragment
    public View imageView, actionView, listView, titleView, valueView;
    // 10: PaymentFragment; 11: the code entry dialog of DialogClickListener
    public View payButton, amountInput, priceInput, priceWordsText, titleEdit, amountEdit, noteEdit;
    // 14 and 19: CompleteProjectAdapter rows; 17: NotificationPlanAdapter plan cards
    public View clickArea, menuButton, title, detail, thickness, checkIcon, badge, footer, icon, image;
    // 15 and 16: AccountingAdapter rows; 18: SliderStatusAdapter footer
    public View dateView, detailsView, totalView, projectTitleView, lastDivider, doneIcon;

    public AccountingBinding(View root, View a, View b, View c, View d, int kind) {
        this(root, a, b, c, d, null, kind);
    }

    public AccountingBinding(View root, View a, View b, View c, View d, View e, int kind) {
        this.root = root;
        this.kind = kind;
        first = h = a;
        second = i = b;
        third = j = c;
        fourth = k = d;
        fifth = l = e;
        switch (kind) {
            case 6:
                rootLayout = root;
                backButton = a;
                shareButton = b;
                pdfView = c;
                titleText = d;
                break;
            case 7:
                refreshButton = a;
                errorLayout = retryLayout = b;
                statusText = c;
                versionText = d;
                break;
            case 8:
                imageView = a;
                actionView = b;
                listView = c;
                titleView = d;
                valueView = e;
                break;
            case 10:
                backButton = a;
                payButton = b;
                amountInput = priceInput = c;
                titleView = d;
                priceWordsText = e;
                break;
            case 11:
                backButton = a;
                payButton = b;
                titleEdit = c;
                amountEdit = d;
                noteEdit = e;
                break;
            case 14:
                clickArea = a;
                menuButton = b;
                detail = c;
                thickness = d;
                title = e;
                break;
            case 15:
                dateView = a;
                totalView = b;
                projectTitleView = c;
                titleView = d;
                break;
            case 16:
                detailsView = a;
                dateView = b;
                totalView = c;
                projectTitleView = d;
                titleView = e;
                break;
            case 17:
                badge = a;
                footer = b;
                icon = c;
                image = d;
                title = e;
                break;
            case 18:
                lastDivider = a;
                doneIcon = b;
                dateView = c;
                titleView = d;
                break;
            case 19:
                menuButton = a;
                detail = b;
                checkIcon = c;
                title = d;
                break;
            default:
                break;
        }
    }

    /**
     * The perform-type dialog of TaskRunnable (icon, company, select row, type group, its two
     * buttons, value and description texts), kept by position.
     */
    public AccountingBinding(View root, View a, View b, View c, View d, View e, View f, View g, View last) {
        this(root, a, b, c, d, e, 0);
        sixth = f;
        seventh = g;
        eighth = last;
    }
}
