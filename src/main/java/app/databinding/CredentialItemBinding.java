/*
 * Binds one credential card: a colored header title, the credential icon, star rating, status and
 * expiry, a QR section, a property list, an expired notice with a button, and an optional footer
 * link. Four inputs arrive through setters, and each setter sets its own dirty bit and requests a
 * rebind. executeBindings derives texts and visibilities from the view model's credential and the
 * expansion state. It records each boolean's branch in extra flag bits and touches a view group
 * only when an input it depends on changed. While the card is expanded, the subtitle switches to
 * the credential's full name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.databinding.adapters.CommonBindingAdapters;
import app.credentials2.CardGradient;
import app.credentials2.ExpansionState;
import bindingadapters.CredentialViews;
import bindingadapters.StarRatingBindings;
import bindingadapters.ViewBindings;
import me.id.wallet.data.model.Credential;
import ui.extensions.MiscExtensionsKtKt;
import me.id.wallet.R;

public class CredentialItemBinding extends ConsentActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids belong to views without binding expressions; slots 18 to 22 go straight to the
        // superclass constructor.
        sViewsWithIds.put(R.id.header_layout, 18);
        sViewsWithIds.put(R.id.content_layout, 19);
        sViewsWithIds.put(R.id.footer_layout, 20);
        sViewsWithIds.put(R.id.actions_layout, 21);
        sViewsWithIds.put(R.id.icon_image, 22);
    }

    /**
     * Input bits are 1 for expansion state, 2 for the positive listener, 4 for the negative
     * listener, 8 for the view model and 16 for full invalidation. Higher bits are set only inside
     * executeBindings, to record which branch a derived value took.
     */
    private long mDirtyFlags;

    private final MaterialCardView cardView;

    private final ImageView iconView;

    private final TextView nameText;

    private final RecyclerView recyclerView;

    private final LinearLayout expiredContainer;

    private final TextView expiredDescriptionText;

    private final Button negativeButton;

    private final LinearLayout footerContainer;

    private final TextView footerText;

    private final ImageView credentialIconView;

    private final ImageView starsIconView;

    private final TextView statusText;

    private final TextView expiryText;

    private final TextView subtitleText;

    private final LinearLayout activeContainer;

    private final LinearLayout qrContainer;

    private final TextView qrTitleText;

    public CredentialItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 23 slots: 0 to 17 hold views with bindings and 18 to 22 hold the id-only views
        // mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private CredentialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[21], (ConstraintLayout) bindings[19], (TextView) bindings[1], (RelativeLayout) bindings[18], (ImageView) bindings[22], (LinearLayout) bindings[20]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (ImageView) bindings[10];
        this.iconView.setTag(null);
        this.nameText = (TextView) bindings[11];
        this.nameText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[12];
        this.recyclerView.setTag(null);
        this.expiredContainer = (LinearLayout) bindings[13];
        this.expiredContainer.setTag(null);
        this.expiredDescriptionText = (TextView) bindings[14];
        this.expiredDescriptionText.setTag(null);
        this.negativeButton = (Button) bindings[15];
        this.negativeButton.setTag(null);
        this.footerContainer = (LinearLayout) bindings[16];
        this.footerContainer.setTag(null);
        this.footerText = (TextView) bindings[17];
        this.footerText.setTag(null);
        this.credentialIconView = (ImageView) bindings[2];
        this.credentialIconView.setTag(null);
        this.starsIconView = (ImageView) bindings[3];
        this.starsIconView.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.expiryText = (TextView) bindings[5];
        this.expiryText.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.activeContainer = (LinearLayout) bindings[7];
        this.activeContainer.setTag(null);
        this.qrContainer = (LinearLayout) bindings[8];
        this.qrContainer.setTag(null);
        this.qrTitleText = (TextView) bindings[9];
        this.qrTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask tested in executeBindings, so a full invalidation
            // refreshes every view.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Ids 40, 26, 37 and 47 select the expansion state, the positive listener, the negative
        // listener and the view model; any other id returns false.
        if (40 == variableId) {
            setDataHandler((ExpansionState) variable);
        } else if (26 == variableId) {
            setPositiveClickListener((View.OnClickListener) variable);
        } else if (37 == variableId) {
            setNegativeClickListener((View.OnClickListener) variable);
        } else if (47 != variableId) {
            z = false;
        } else {
            setViewModel((CardGradient) variable);
        }
        return z;
    }

    @Override
    public void setPositiveClickListener(View.OnClickListener positiveClickListener) {
        super.positiveClickListener = positiveClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setNegativeClickListener(View.OnClickListener negativeClickListener) {
        super.negativeClickListener = negativeClickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setDataHandler(ExpansionState dataHandler) {
        super.dataHandler = dataHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CardGradient viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExpansionState dataHandler = this.dataHandler;
        View.OnClickListener positiveClickListener = this.positiveClickListener;
        View.OnClickListener negativeClickListener = this.negativeClickListener;
        CardGradient viewModel = this.viewModel;
        // Mask 25 covers expansion, view model or full invalidation, the inputs the subtitle
        // depends on. Bit 256 or bit 128 then records whether the card is expanded.
        long expansionDirty = dirtyFlags & 25L;
        boolean isExpanded;
        if (expansionDirty != 0L) {
            isExpanded = dataHandler == ExpansionState.EXPANDED;
            if (expansionDirty != 0L) {
                if (isExpanded) {
                    dirtyFlags = dirtyFlags | 256L;
                } else {
                    dirtyFlags = dirtyFlags | 128L;
                }
            }
        } else {
            isExpanded = false;
        }
        int baseColor;
        Credential credential;
        if ((dirtyFlags & 26L) != 0L) {
            // Mask 26 also fires when only the positive listener changed, because the property
            // list needs the credential along with the new listener. In that case mask 24 is
            // clear, so baseColor stays 0, but the header block that would use it is skipped as
            // well.
            baseColor = (dirtyFlags & 24L) != 0L && viewModel != null ? viewModel.getBaseColor() : 0;
            if (viewModel != null) {
                credential = viewModel.getCredential();
            } else {
                credential = null;
            }
        } else {
            baseColor = 0;
            credential = null;
        }
        String title;
        String footerLinkText;
        String credentialIconUrl;
        String qrLogo;
        Integer stars;
        int expiredVisibility;
        int activeVisibility;
        int buttonVisibility;
        int footerVisibility;
        boolean qrTitleMissing;
        boolean qrLogoMissing;
        // Every credential field is read together when the view model changes. A null view model
        // or credential leaves each text null and treats the card as not expired.
        if ((dirtyFlags & 24L) != 0L) {
            String url;
            String footer;
            boolean expired;
            String qrTitle;
            if (credential != null) {
                title = credential.getTitle();
                url = credential.getUrl();
                footer = credential.getFooterText();
                expired = credential.isExpired();
                qrTitle = credential.getQrTitle();
                credentialIconUrl = credential.getCredentialIconUrl();
                qrLogo = credential.getQrLogo();
                stars = credential.getStars();
            } else {
                title = null;
                url = null;
                footer = null;
                expired = false;
                qrTitle = null;
                credentialIconUrl = null;
                qrLogo = null;
                stars = null;
            }

            if ((dirtyFlags & 24L) != 0L) {
                long visibilityFlag;
                // Expired sets bits 1024 and 16384, while not expired sets 512 and 8192.
                if (expired) {
                    dirtyFlags = dirtyFlags | 1024L;
                    visibilityFlag = 16384L;
                } else {
                    dirtyFlags = dirtyFlags | 512L;
                    visibilityFlag = 8192L;
                }
                dirtyFlags = dirtyFlags | visibilityFlag;
            }
            boolean hasUrl = url != null;
            // String.valueOf turns a null footer into the text "null". In that case
            // footerVisibility is 8, so the footer container is gone.
            footerLinkText = String.valueOf(footer);
            boolean hasFooter = footer != null;
            // 8 and 0 are View.GONE and View.VISIBLE, so the active and expired containers always
            // take opposite values.
            activeVisibility = expired ? 8 : 0;
            expiredVisibility = expired ? 0 : 8;
            qrTitleMissing = qrTitle == null;
            qrLogoMissing = qrLogo == null;
            if ((dirtyFlags & 24L) != 0L) {
                dirtyFlags |= hasUrl ? 262144L : 131072L;
            }
            if ((dirtyFlags & 24L) != 0L) {
                dirtyFlags |= hasFooter ? 64L : 32L;
            }
            if ((dirtyFlags & 24L) != 0L) {
                dirtyFlags |= qrTitleMissing ? 65536L : 32768L;
            }
            buttonVisibility = hasUrl ? 0 : 8;
            footerVisibility = hasFooter ? 0 : 8;
        } else {
            title = null;
            footerLinkText = null;
            credentialIconUrl = null;
            qrLogo = null;
            stars = null;
            expiredVisibility = 0;
            activeVisibility = 0;
            buttonVisibility = 0;
            footerVisibility = 0;
            qrTitleMissing = false;
            qrLogoMissing = false;
        }
        // The QR block is hidden only when there is neither a QR title nor a QR logo
        boolean qrHidden = (dirtyFlags & 24L) != 0L && qrTitleMissing && qrLogoMissing;

        String fullName;
        boolean hasFullName;
        // Bit 256 is set only when the card is expanded. An expansion-only change skips the
        // view-model block above and leaves credential null, so the credential is read again here
        // before asking for the full name.
        if ((dirtyFlags & 256L) != 0L) {
            if (viewModel != null) {
                credential = viewModel.getCredential();
            }

            if (credential != null) {
                fullName = credential.getFullName();
            } else {
                fullName = null;
            }

            hasFullName = fullName != null;
        } else {
            fullName = null;
            hasFullName = false;
        }
        long fullNameDirty = dirtyFlags & 25L;
        boolean showFullName;
        if (fullNameDirty != 0L) {
            // The full name replaces the subtitle only when the card is expanded and the name is
            // non-null; bit 4096 records that case and 2048 the fallback.
            showFullName = isExpanded && hasFullName;
            if (fullNameDirty != 0L) {
                if (showFullName) {
                    dirtyFlags = dirtyFlags | 4096L;
                } else {
                    dirtyFlags = dirtyFlags | 2048L;
                }
            }
        } else {
            showFullName = false;
        }
        String subtitle;
        String formattedFullName;
        // Mask 6144 holds whenever the expansion branch ran, since one of 4096 or 2048 was just
        // set.
        if ((dirtyFlags & 6144L) != 0L) {
            if (viewModel != null) {
                credential = viewModel.getCredential();
            }

            // The credential's own subtitle is read only on the fallback path. For example, a
            // collapse alone sets flags 1, then 128 and 2048, so the credential is re-read and its
            // subtitle returns.
            subtitle = ((dirtyFlags & 2048L) == 0L || credential == null) ? null : credential.getSubtitle();
            if ((dirtyFlags & 4096L) != 0L) {
                // The full name is converted to title case before it is shown.
                formattedFullName = MiscExtensionsKtKt.toTitleCase(credential != null ? credential.getFullName() : fullName);
            } else {
                formattedFullName = null;
            }
        } else {
            subtitle = null;
            formattedFullName = null;
        }
        long subtitleDirty = 25L & dirtyFlags;
        // When showFullName holds, the formatted name overrides the subtitle; otherwise the value
        // from above stands. With mask 25 clear, subtitleText is not touched at all.
        if (subtitleDirty != 0L) {
            if (showFullName) {
                subtitle = formattedFullName;
            }
        } else {
            subtitle = null;
        }

        // Header, QR, status, expiry, expired and footer views depend only on the view model, so
        // they refresh on bit 8 or 16.
        if ((24L & dirtyFlags) != 0L) {
            this.titleText.setBackground(new android.graphics.drawable.ColorDrawable(baseColor));
            this.titleText.setText(title);
            ViewBindings.setGone(this.iconView, qrLogoMissing);
            ViewBindings.loadImage(this.iconView, qrLogo, null, false, false);
            CredentialViews.setQrLink(this.nameText, credential);
            this.expiredContainer.setVisibility(expiredVisibility);
            CredentialViews.setExpiredDescription(this.expiredDescriptionText, credential);
            this.negativeButton.setVisibility(buttonVisibility);
            this.footerContainer.setVisibility(footerVisibility);
            CredentialViews.setLinkText(this.footerText, footerLinkText);
            ViewBindings.loadImage(this.credentialIconView, credentialIconUrl, null, false, false);
            StarRatingBindings.setStarRating(this.starsIconView, stars);
            CredentialViews.setCredentialStatus(this.statusText, credential);
            CredentialViews.setExpiryDate(this.expiryText, credential);
            this.activeContainer.setVisibility(activeVisibility);
            // Outside this block qrHidden could read false from skipped inputs, but here mask 24
            // is set, so it reflects the current credential.
            ViewBindings.setGone(this.qrContainer, qrHidden);
            CredentialViews.setQrTitle(this.qrTitleText, credential);
        }
        // Mask 18 covers the positive listener or full invalidation; the same listener handles
        // taps on the whole card.
        if ((dirtyFlags & 18L) != 0L) {
            this.cardView.setOnClickListener(positiveClickListener);
        }
        if ((dirtyFlags & 26L) != 0L) {
            // Mask 26 rebuilds the property list when either the credential or the positive
            // listener changed.
            CredentialViews.setupPropertyList(this.recyclerView, credential, positiveClickListener);
        }
        // Mask 20 covers the negative listener or full invalidation.
        if ((dirtyFlags & 20L) != 0L) {
            this.negativeButton.setOnClickListener(negativeClickListener);
        }
        if (subtitleDirty != 0L) {
            CommonBindingAdapters.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no included bindings, so only its own flags count.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }

    }
}
