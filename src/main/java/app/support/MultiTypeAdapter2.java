/*
 * One RecyclerView adapter serves five different lists, and adapterMode, fixed by whichever
 * constructor runs, picks the behaviour of every overridden method: 0 trending document records, 1
 * ABHA service entries, 2 drive folders and files, 3 health providers, 4 login profile cards. The
 * loosely typed fields context, listener, key, tag and payload hold different things in each mode.
 * In modes 0, 1 and 3, onCreateViewHolder overwrites one of them with the newly inflated row
 * binding. onCreateViewHolder builds exactly the holder class that onBindViewHolder casts to for
 * the same mode, so the two must change together.
 */
package app.support;

import kotlin.text.StringsKt;
import in.gov.torvolin.databinding.AdapterAbhaServiceDataListBinding;
import in.gov.torvolin.databinding.AdapterTrendingRecordsBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvolin.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.abha.activity.AbhaServiceActivity;
import in.gov.torvolin.views.abha.activity.ClickListener;
import in.gov.torvolin.views.abha.model.abhaservice.AbhaData;
import in.gov.torvolin.views.abha.model.hipprovider.ResponseItem;
import in.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel;
import in.gov.torvolin.views.home.model.DocTypes;
import in.gov.torvolin.views.login.model.UserData;
import in.gov.torvolin.views.upload.interfaces.FolderInterface;
import in.gov.torvolin.views.upload.model.DriveData;

import java.util.ArrayList;

public final class MultiTypeAdapter2 extends RecyclerView.Adapter {
    /**
     * Set once by the constructor: 0, 1, 2 and 3 select their own cases, and 4 falls to the
     * default branches.
     */
    public final int adapterMode;
    /**
     * Mode 3 and 4 constructors store a Context here and mode 2 stores fileNameOnly; mode 0
     * onCreateViewHolder replaces it with the parent's Context and mode 1 onCreateViewHolder with
     * the latest inflated row binding.
     */
    public Object context;
    /**
     * Per mode: CallbackInvoker (0), AbhaServiceActivity (1), FolderInterface (2), ClickListener
     * (3), the token string (4).
     */
    public final Object listener;
    /**
     * The caller's list is kept by reference in modes 1 to 4; mode 0 starts from its own empty
     * list.
     */
    public final ArrayList items;
    /**
     * Per mode: "" (0), the source activity (1), the route path (2), the transaction id (3), the
     * number (4).
     */
    public Object key;
    /**
     * Per mode: the class's simple name used as the log tag (0), the view model (1), the move type
     * (2), the mobile number (3), sTxn (4).
     */
    public final Object tag;
    /**
     * Per mode: latest trending row binding (0), host activity (1), file route (2), latest
     * provider row binding (3), docType (4).
     */
    public Object payload;

    /**
     * Provider-list mode 3; only transactionId and mobileNumber are null-checked, and context must
     * be a usable Context because onCreateViewHolder inflates rows from it.
     */
    public MultiTypeAdapter2(Context context, ClickListener clickListener, ArrayList dataList, String transactionId, String mobileNumber) {
        this.adapterMode = 3;
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.context = context;
        this.listener = clickListener;
        this.items = dataList;
        this.key = transactionId;
        this.tag = mobileNumber;
    }

    @Override
    public final int getItemCount() {
        // Every mode reports the list size, so an empty list shows no rows; a null list would
        // throw here.
        switch (this.adapterMode) {
            case 0:
                ArrayList trendingItems = this.items;
                if (!trendingItems.isEmpty()) {
                    return trendingItems.size();
                }
                return 0;
            case 1:
                ArrayList abhaItems = this.items;
                if (!abhaItems.isEmpty()) {
                    return abhaItems.size();
                }
                return 0;
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only mode 2 tells rows apart: an item whose view type equals "folder" exactly gets 101,
        // anything else, null included, gets 102; the other modes keep the default single type.
        switch (this.adapterMode) {
            case 2:
                return Intrinsics.areEqual(((DriveData) this.items.get(position)).getViewType(), "folder") ? 101 : 102;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts holder to the class onCreateViewHolder made for this mode; a mismatch
        // throws ClassCastException.
        switch (this.adapterMode) {
            case 0:
                TrendingRecordViewHolder trendingRecordViewHolder = (TrendingRecordViewHolder) holder;
                Intrinsics.checkNotNullParameter(trendingRecordViewHolder, "holder");
                // Any exception from binding a trending row is caught and logged under tag, so one
                // bad item does not break the list; key and listener are handed to the holder's
                // bind.
                try {
                    if (!this.items.isEmpty()) {
                        Object docItem = this.items.get(position);
                        Intrinsics.checkNotNullExpressionValue(docItem, "get(...)");
                        trendingRecordViewHolder.bind((DocTypes) docItem, (String) this.key, (CallbackInvoker) this.listener);
                    }
                } catch (Exception exception) {
                    // The message joins a fixed prefix, the tag, "::: " and the exception text,
                    // e.g. "Exception in calling onBindViewHolder::: from MultiTypeAdapter2::: "
                    // followed by the message.
                    LoggerFactory.tag((String) this.tag).error(CodeUtils.concat("Exception in calling onBindViewHolder::: from ", (String) this.tag, "::: ", exception.getMessage()));
                }
                break;
            case 1:
                AbhaViewHolder abhaViewHolder = (AbhaViewHolder) holder;
                Intrinsics.checkNotNullParameter(abhaViewHolder, "holder");
                if (!this.items.isEmpty()) {
                    Object abhaItem = this.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(abhaItem, "get(...)");
                    AbhaData abhaData = (AbhaData) abhaItem;
                    abhaViewHolder.nameTextView.setText(abhaData.getName());
                    abhaViewHolder.addressTextView.setText(abhaData.getAbhaAddress());
                    abhaViewHolder.numberTextView.setText(abhaData.getAbhaNumber());
                    // The two listeners take the same values in opposite order, so the menu icon
                    // and the text area reach different AbhaListClickListener constructors.
                    abhaViewHolder.menuImageView.setOnClickListener(new AbhaListClickListener(this, abhaData));
                    abhaViewHolder.textContainer.setOnClickListener(new AbhaListClickListener(abhaData, this));
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The view type is recomputed from the item, so folder and file rows follow the
                // 101/102 split made in getItemViewType.
                int itemViewType = getItemViewType(position);
                ArrayList driveItems = this.items;
                if (itemViewType == 101) {
                    ImageListBinding imageListBinding = ((BindingViewHolder) holder).binding;
                    Object driveItem = driveItems.get(position);
                    Intrinsics.checkNotNullExpressionValue(driveItem, "get(...)");
                    DriveData driveData = (DriveData) driveItem;
                    imageListBinding.label.setText(driveData.getName());
                    ImageView secondImage = imageListBinding.secondImage;
                    // Health and education match case-insensitively. "LBSNAA" must match exactly,
                    // and it swaps the image resource and clears the background and tint.
                    secondImage.setImageResource(R.drawable.ic_folder);
                    if (StringsKt.equals(driveData.getName(), "health", true)) {
                        secondImage.setBackground(ContextCompat.getDrawable(secondImage.getContext(), R.drawable.health_background));
                        secondImage.setColorFilter(ContextCompat.getColor(secondImage.getContext(), R.color.color_folder_health), PorterDuff.Mode.SRC_IN);
                    } else if (StringsKt.equals(driveData.getName(), "education", true)) {
                        secondImage.setBackground(ContextCompat.getDrawable(secondImage.getContext(), R.drawable.education_background));
                        secondImage.setColorFilter(ContextCompat.getColor(secondImage.getContext(), R.color.color_folder_education), PorterDuff.Mode.SRC_IN);
                    } else if (Intrinsics.areEqual(driveData.getName(), "LBSNAA")) {
                        secondImage.setBackground(null);
                        secondImage.clearColorFilter();
                        secondImage.setImageResource(R.drawable.ic_lbsnaa_folder);
                    } else {
                        secondImage.setBackground(ContextCompat.getDrawable(secondImage.getContext(), R.drawable.default_folder_background));
                        secondImage.setColorFilter(ContextCompat.getColor(secondImage.getContext(), R.color.color_folder_default), PorterDuff.Mode.SRC_IN);
                    }
                    // Rows are dimmed to half opacity and disabled only when tag is "folder": the
                    // names "Documents", "Education", "eSigned Docs" and "Health", matched
                    // exactly, plus the row whose key/name equals payload/context. Example: key
                    // "root", name "Work", payload "root", context "Work" give "root/Work" on both
                    // sides, so that row is disabled. In other move types every folder stays
                    // enabled.
                    if (Intrinsics.areEqual((String) this.tag, "folder")) {
                        if (!Intrinsics.areEqual(((DriveData) driveItems.get(position)).getName(), "Documents") && !Intrinsics.areEqual(((DriveData) driveItems.get(position)).getName(), "Education") && !Intrinsics.areEqual(((DriveData) driveItems.get(position)).getName(), "eSigned Docs") && !Intrinsics.areEqual(((DriveData) driveItems.get(position)).getName(), "Health") && !Intrinsics.areEqual(((String) this.payload) + "/" + ((String) this.context), ((String) this.key) + "/" + ((DriveData) driveItems.get(position)).getName())) {
                            imageListBinding.container.setAlpha(1.0f);
                            imageListBinding.container.setEnabled(true);
                        } else {
                            imageListBinding.container.setAlpha(0.5f);
                            imageListBinding.container.setEnabled(false);
                        }
                    } else {
                        imageListBinding.container.setAlpha(1.0f);
                        imageListBinding.container.setEnabled(true);
                    }
                    // The listener is attached even to disabled rows; setEnabled(false) above is
                    // what stops taps on them, and the listener receives the row's position and
                    // the constant 8.
                    imageListBinding.container.setOnClickListener(new DocumentClickListener(position, 8, this));
                } else {
                    ImageListBinding fileBinding = ((BindingViewHolder) holder).binding;
                    Object fileItem = driveItems.get(position);
                    Intrinsics.checkNotNullExpressionValue(fileItem, "get(...)");
                    DriveData fileData = (DriveData) fileItem;
                    fileBinding.label.setText(fileData.getName());
                    ImageView fileImage = fileBinding.secondImage;
                    // File rows hide the first image, are always shown at half opacity and get no
                    // click listener, so only folders can be chosen.
                    fileBinding.firstImage.setVisibility(View.GONE);
                    fileBinding.container.setAlpha(0.5f);
                    // Extensions match case-insensitively: "pdf" and "png" get their own icons,
                    // and every other extension, including null, falls to the jpg icon and
                    // background.
                    if (StringsKt.equals(fileData.getExt(), "pdf", true)) {
                        Glide.with(fileImage.getContext()).load(R.drawable.ic_pdf).into(fileImage);
                        fileImage.setBackground(ContextCompat.getDrawable(fileImage.getContext(), R.drawable.default_folder_background));
                    } else if (StringsKt.equals(fileData.getExt(), "png", true)) {
                        Glide.with(fileImage.getContext()).load(R.drawable.ic_png).into(fileImage);
                        fileImage.setBackground(ContextCompat.getDrawable(fileImage.getContext(), R.drawable.health_background));
                    } else {
                        Glide.with(fileImage.getContext()).load(R.drawable.ic_jpg).into(fileImage);
                        fileImage.setBackground(ContextCompat.getDrawable(fileImage.getContext(), R.drawable.education_background));
                    }
                }
                break;
            case 3:
                ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
                Intrinsics.checkNotNullParameter(resultViewHolder, "holder");
                if (!this.items.isEmpty()) {
                    Object providerItem = this.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(providerItem, "get(...)");
                    ResponseItem responseItem = (ResponseItem) providerItem;
                    // A row shows the provider identifier's name and id, so getIdentifier() must
                    // not return null; the click handler gets the adapter, position and item.
                    resultViewHolder.titleView.setText(responseItem.getIdentifier().getName());
                    resultViewHolder.subtitleView.setText(responseItem.getIdentifier().getId());
                    resultViewHolder.container.setOnClickListener(new ActionClickListener2(this, position, responseItem));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                HostedLayoutManager hostedLayoutManager = (HostedLayoutManager) holder;
                // Only mode 4 reaches the default branch, where context is the Context from the
                // constructor; the colour lookups below need it non-null.
                Context context = (Context) this.context;
                CardItemBinding cardItemBinding = hostedLayoutManager.host;
                TextView initialsText = cardItemBinding.subtitleText;
                MaterialCardView cardView = cardItemBinding.cardView;
                TextView statusText = cardItemBinding.detailText;
                ImageView verifiedIcon = cardItemBinding.imageView;
                TextView nameText = cardItemBinding.titleText;
                ArrayList users = this.items;
                String name = ((UserData) users.get(position)).getName();
                StringBuilder initials = new StringBuilder();
                if (name != null) {
                    // first letter of each word, words split on space, '-' and '.'
                    boolean startOfWord = true;
                    // Example: "alpha beta-gamma.delta" gives "abgd"; repeated separators add
                    // nothing, letter case is kept, and a null name leaves the initials text
                    // empty.
                    for (int index = 0; index < name.length(); index++) {
                        char charAt = name.charAt(index);
                        if (charAt == ' ' || charAt == '-' || charAt == '.') {
                            startOfWord = true;
                        } else {
                            if (startOfWord) {
                                initials.append(charAt);
                                startOfWord = false;
                            }
                        }
                    }
                }
                String initialsString = initials.toString();
                Intrinsics.checkNotNullExpressionValue(initialsString, "toString(...)");
                initialsText.setText(initialsString);
                // A user type of exactly "aadhaar" gives the verified icon, label and colour; any
                // other value, including null, gives the not-verified look. Both labels pass
                // through StringResources.translate.
                if (Intrinsics.areEqual(((UserData) users.get(position)).getUserType(), "aadhaar")) {
                    verifiedIcon.setVisibility(View.VISIBLE);
                    statusText.setText(StringResources.translate("Verified"));
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.user_bg_verified));
                } else {
                    verifiedIcon.setVisibility(View.GONE);
                    statusText.setText(StringResources.translate("Not Verified"));
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.user_bg_non_verified));
                }
                // In mode 4 payload holds docType. On the switch-account screen the row whose
                // TorvoLin id equals the stored LOCKER_ID gets a coloured "(Logged In)" suffix.
                // The preference falls back to "" when unset.
                if (Intrinsics.areEqual((String) this.payload, "switchAccount")) {
                    String lockerId = ((DLPreferenceManager) DLPreferenceManager.creator.getInstance()).getString("LOCKER_ID", "");
                    if (Intrinsics.areEqual(((UserData) users.get(position)).getTorvolinId(), lockerId)) {
                        // Example with translate returning its input and the name "User":
                        // labelledName is "User (Logged In)", start is 5 and end is 16, so only
                        // the bracketed label is coloured.
                        String loggedInLabel = "(" + StringResources.translate("Logged In") + ")";
                        String labelledName = ((UserData) users.get(position)).getName() + " " + loggedInLabel;
                        SpannableString spannableString = new SpannableString(labelledName);
                        // indexOf returns the first match, so if the name itself contained the
                        // same bracketed text, that earlier copy would be coloured instead.
                        int start = StringsKt.indexOf(labelledName, loggedInLabel, 0, false);
                        int end = loggedInLabel.length() + start;
                        if (start != -1) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1BAA20")), start, end, 33);
                        }
                        nameText.setText(spannableString);
                    } else {
                        nameText.setText(((UserData) users.get(position)).getName());
                    }
                } else {
                    nameText.setText(((UserData) users.get(position)).getName());
                }
                // Each profile card gets a click listener carrying its position and the constant
                // 19.
                cardItemBinding.container.setOnClickListener(new DocumentClickListener(position, 19, this));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder trendingRecordViewHolder;
        RecyclerView.ViewHolder bindingViewHolder;
        // Builds the holder class each mode's bind expects; viewType is consulted only in mode 2.
        switch (this.adapterMode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context context = viewGroup.getContext();
                // The parent's Context is stored on every creation, and payload then holds the
                // most recently inflated row binding, which the new holder also receives.
                this.context = context;
                LayoutInflater trendingInflater = LayoutInflater.from(context);
                int trendingLayout = AdapterTrendingRecordsBinding.LOCAL_FIELD_COUNT;
                DataBinderMapperImpl trendingMapper = BindingMapperHolder.mapper;
                AdapterTrendingRecordsBinding trendingBinding = (AdapterTrendingRecordsBinding) androidx.databinding.DataBindingUtil.inflate(trendingInflater, R.layout.adapter_trending_records, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(trendingBinding, "inflate(...)");
                this.payload = trendingBinding;
                AdapterTrendingRecordsBinding trendingRecordBinding = (AdapterTrendingRecordsBinding) this.payload;
                if (trendingRecordBinding != null) {
                    trendingRecordViewHolder = new TrendingRecordViewHolder(this, trendingRecordBinding);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("trendingRecordBinding");
                    throw null;
                }
                return trendingRecordViewHolder;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflates from the listener, so in mode 1 it must be an AbhaServiceActivity;
                // context is then overwritten with the latest row binding and holds no Context
                // afterwards.
                LayoutInflater abhaInflater = LayoutInflater.from((AbhaServiceActivity) this.listener);
                int abhaLayout = AdapterAbhaServiceDataListBinding.DEFAULT_VALUE;
                DataBinderMapperImpl abhaMapper = BindingMapperHolder.mapper;
                AdapterAbhaServiceDataListBinding adapterAbhaServiceDataListBinding = (AdapterAbhaServiceDataListBinding) androidx.databinding.DataBindingUtil.inflate(abhaInflater, R.layout.adapter_abha_service_data_list, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(adapterAbhaServiceDataListBinding, "inflate(...)");
                this.context = adapterAbhaServiceDataListBinding;
                Object abhaBinding = this.context;
                if (abhaBinding != null) {
                    View root = adapterAbhaServiceDataListBinding.getRoot();
                    // The holder's five view fields are copied from the binding so that
                    // onBindViewHolder can fill them directly.
                    AbhaViewHolder abhaViewHolder = new AbhaViewHolder(root);
                    AdapterAbhaServiceDataListBinding binding = (AdapterAbhaServiceDataListBinding) abhaBinding;
                    MaterialTextView nameTextView = binding.adapterAbhaServiceNameTextView;
                    Intrinsics.checkNotNullExpressionValue(nameTextView, "adapterAbhaServiceNameTextView");
                    abhaViewHolder.nameTextView = nameTextView;
                    MaterialTextView addressTextView = binding.adapterAbhaServiceAddressTextView;
                    Intrinsics.checkNotNullExpressionValue(addressTextView, "adapterAbhaServiceAddressTextView");
                    abhaViewHolder.addressTextView = addressTextView;
                    MaterialTextView numberTextView = binding.adapterAbhaServiceNumberTextView;
                    Intrinsics.checkNotNullExpressionValue(numberTextView, "adapterAbhaServiceNumberTextView");
                    abhaViewHolder.numberTextView = numberTextView;
                    // The menu icon is looked up by id on the root rather than through a binding
                    // field; if the layout lacks that id, the next check throws a
                    // NullPointerException naming it.
                    ShapeableImageView menuImageView = binding.getRoot().findViewById(R.id.adapter_abha_service_menu_image_view);
                    Intrinsics.checkNotNullExpressionValue(menuImageView, "adapterAbhaServiceMenuImageView");
                    abhaViewHolder.menuImageView = menuImageView;
                    CircularRevealLinearLayout textContainer = binding.adapterAbhaServiceTextContainer;
                    Intrinsics.checkNotNullExpressionValue(textContainer, "adapterAbhaServiceTextContainer");
                    abhaViewHolder.textContainer = textContainer;
                    return abhaViewHolder;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Both branches inflate the same custom_folder_item layout into the same holder
                // class; folder and file rows differ only in how onBindViewHolder fills them.
                if (viewType == 101) {
                    LayoutInflater folderInflater = LayoutInflater.from(viewGroup.getContext());
                    int folderLayout = ImageListBinding.DEFAULT_VALUE;
                    DataBinderMapperImpl folderMapper = BindingMapperHolder.mapper;
                    ImageListBinding imageListBinding = (ImageListBinding) androidx.databinding.DataBindingUtil.inflate(folderInflater, R.layout.custom_folder_item, viewGroup, false, null);
                    Intrinsics.checkNotNullExpressionValue(imageListBinding, "inflate(...)");
                    bindingViewHolder = new BindingViewHolder(imageListBinding);
                } else {
                    LayoutInflater fileInflater = LayoutInflater.from(viewGroup.getContext());
                    int fileLayout = ImageListBinding.DEFAULT_VALUE;
                    DataBinderMapperImpl fileMapper = BindingMapperHolder.mapper;
                    ImageListBinding fileBinding = (ImageListBinding) androidx.databinding.DataBindingUtil.inflate(fileInflater, R.layout.custom_folder_item, viewGroup, false, null);
                    Intrinsics.checkNotNullExpressionValue(fileBinding, "inflate(...)");
                    bindingViewHolder = new BindingViewHolder(fileBinding);
                }
                return bindingViewHolder;
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflates from the constructor's context rather than the parent's, so mode 3
                // needs that context to be a non-null Context.
                LayoutInflater providerInflater = LayoutInflater.from((Context) this.context);
                int providerLayout = VerifyBindingBase.NO_INCLUDES;
                DataBinderMapperImpl providerMapper = BindingMapperHolder.mapper;
                VerifyBindingBase verifyBindingBase = (VerifyBindingBase) androidx.databinding.DataBindingUtil.inflate(providerInflater, R.layout.hip_provider_adapter, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(verifyBindingBase, "inflate(...)");
                // payload is replaced by each newly inflated provider binding.
                this.payload = verifyBindingBase;
                Object providerBinding = this.payload;
                if (providerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                VerifyBindingBase hipProviderBinding = (VerifyBindingBase) providerBinding;
                View providerRoot = hipProviderBinding.getRoot();
                ResultViewHolder resultViewHolder = new ResultViewHolder(providerRoot);
                // The binding's dynamicMessage, verifyTitle and readTextLayout become the holder's
                // title, subtitle and click container used by the mode 3 bind.
                MaterialTextView providerNameView = hipProviderBinding.dynamicMessage;
                Intrinsics.checkNotNullExpressionValue(providerNameView, "hipProviderNameTextView");
                resultViewHolder.titleView = providerNameView;
                MaterialTextView providerIdView = hipProviderBinding.verifyTitle;
                Intrinsics.checkNotNullExpressionValue(providerIdView, "hipProviderIdTextView");
                resultViewHolder.subtitleView = providerIdView;
                CircularRevealLinearLayout providerContainer = hipProviderBinding.readTextLayout;
                Intrinsics.checkNotNullExpressionValue(providerContainer, "hipProviderTopContainer");
                resultViewHolder.container = providerContainer;
                return resultViewHolder;
            default:
                // Profile cards inflate adapter_select_login_profile and wrap the binding, which
                // the mode 4 bind reads through the holder's host field.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater profileInflater = LayoutInflater.from(viewGroup.getContext());
                int profileLayout = CardItemBinding.DEFAULT_VALUE;
                DataBinderMapperImpl profileMapper = BindingMapperHolder.mapper;
                CardItemBinding cardItemBinding = (CardItemBinding) androidx.databinding.DataBindingUtil.inflate(profileInflater, R.layout.adapter_select_login_profile, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(cardItemBinding, "inflate(...)");
                return new HostedLayoutManager(cardItemBinding);
        }
    }

    /**
     * Mode 0 starts with an empty list and an empty key, and tag becomes the class's simple name
     * for logging; context stays null until onCreateViewHolder stores the parent's Context.
     */
    public MultiTypeAdapter2(CallbackInvoker callbackInvoker) {
        this.adapterMode = 0;
        this.listener = callbackInvoker;
        this.items = new ArrayList();
        this.key = "";
        this.tag = MultiTypeAdapter2.class.getSimpleName();
    }

    /**
     * Drive mode 2: path becomes key and is compared with fileRoute/fileNameOnly (payload/context)
     * to disable the matching folder row; folderInterface is not null-checked.
     */
    public MultiTypeAdapter2(ArrayList dataList, String path, FolderInterface folderInterface, String moveType, String fileRoute, String fileNameOnly) {
        this.adapterMode = 2;
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(path, "route");
        Intrinsics.checkNotNullParameter(moveType, "moveType");
        Intrinsics.checkNotNullParameter(fileRoute, "fileRoute");
        Intrinsics.checkNotNullParameter(fileNameOnly, "fileNameOnly");
        this.items = dataList;
        this.key = path;
        this.listener = folderInterface;
        this.tag = moveType;
        this.payload = fileRoute;
        this.context = fileNameOnly;
    }

    /**
     * Profile mode 4: context, token and docType are not null-checked, yet context is needed for
     * colours while binding, and a docType of "switchAccount" turns on the logged-in marker.
     */
    public MultiTypeAdapter2(Context context, ArrayList dataList, String number, String sTxn, String token, String docType) {
        this.adapterMode = 4;
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(sTxn, "sTxn");
        this.context = context;
        this.items = dataList;
        this.key = number;
        this.tag = sTxn;
        this.listener = token;
        this.payload = docType;
    }

    /**
     * Mode 1: the three activity parameters fill listener, key and payload, and listenerActivity
     * is also the inflater context in onCreateViewHolder; context stays null until the first row
     * is created.
     */
    public MultiTypeAdapter2(AbhaServiceActivity listenerActivity, AbhaServiceActivity sourceActivity, AbhaServiceViewModel abhaServiceViewModel, ArrayList dataList, String lockerId, AbhaServiceActivity hostActivity) {
        this.adapterMode = 1;
        Intrinsics.checkNotNullParameter(abhaServiceViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lockerId, "lockerId");
        this.listener = listenerActivity;
        this.key = sourceActivity;
        this.tag = abhaServiceViewModel;
        this.items = dataList;
        this.payload = hostActivity;
    }
}
