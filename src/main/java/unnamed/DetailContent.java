/*
 * Renders either an app's full detail page or its compact list card as one composable function,
 * picking the layout by the mode the constructor set. Both layouts use the same composer steps for
 * each layout node: open it with startNode, create or reuse it depending on whether the composer
 * is inserting, configure it through the four node setters, then close it with endGroup(true).
 * Optional pieces sit in replaceable groups with distinct keys, so every branch leaves a balanced
 * group structure. Callbacks and icon loaders are remembered in composer slots and rebuilt only
 * when their inputs change, so the order of rememberedValue calls must stay the same on every
 * pass.
 */
package unnamed;

import app.velsatec.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DetailContent implements Function2Lambda {
    // 0: full detail page, 1: compact list card
    public final byte mode;
    public final Palette palette;
    // Mode 0: entry, release info and locale; mode 1: modifier, interaction source and click handler
    public final Object detail;
    public final Object releaseNotes;
    public final Object locale;
    public final String appId;
    /**
     * Status row of the app. It feeds the status text, the action bar and the remembered icon
     * callbacks. In the detail page its state also picks the status-dot color.
     */
    public final AppStatusRow update;
    public final Provider provider;
    public final String languageTag;
    /**
     * Download state. DetailHelpers.activeTask pulls the running task out of it, and that task's
     * phase decides whether progress is shown.
     */
    public final DownloadInfo download;

    /**
     * Builds the full-page variant with mode 0. Release info and locale go into the generic
     * releaseNotes and locale slots, and invoke casts them back.
     */
    public DetailContent(final AppEntry entry, final AppStatusRow update, final Provider provider,
                         final String appId, final String languageTag, final Palette palette,
                         final DownloadInfo download, final ReleaseInfo release, final Locale locale) {
        this.mode = 0;
        this.detail = entry;
        this.update = update;
        this.provider = provider;
        this.appId = appId;
        this.languageTag = languageTag;
        this.palette = palette;
        this.download = download;
        this.releaseNotes = release;
        this.locale = locale;
    }

    /**
     * Builds the list-card variant with mode 1. The interaction source and click handler go into
     * the releaseNotes and locale slots, so those field names do not describe their content in
     * this mode.
     */
    public DetailContent(final Modifier detail, final InteractionSource interactionSource,
                         final ClickHandler onClick, final String appId,
                         final AppStatusRow update, final Provider provider,
                         final String languageTag, final Palette palette,
                         final DownloadInfo download) {
        this.mode = 1;
        this.detail = detail;
        this.releaseNotes = interactionSource;
        this.locale = onClick;
        this.appId = appId;
        this.update = update;
        this.provider = provider;
        this.languageTag = languageTag;
        this.palette = palette;
        this.download = download;
    }

    /**
     * Receives the composer and the changed-flags integer, emits the UI for the current mode, and
     * always returns the unit instance.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts of first, second and third below rely on mode matching the constructor that
        // filled those fields.
        byte mode = this.mode;
        Phase verifying = Phase.Verifying;
        Phase downloading = Phase.Downloading;
        ColumnArrangement columnTop = Arrangements.columnTop;
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        RowArrangement rowStart = Arrangements.rowStart;
        SentinelValue empty = RememberSentinel.EMPTY;
        Palette palette = this.palette;
        String languageTag = this.languageTag;
        Object third = this.locale;
        Object second = this.releaseNotes;
        Object first = this.detail;
        switch (mode) {
            case 0: {
                NodeSetter setModifier = UiDefaults.setModifier;
                NodeSetter setKeyHash = UiDefaults.setKeyHash;
                NodeSetter setLocals = UiDefaults.setLocals;
                NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
                AppEntry entry = (AppEntry) first;
                ReleaseInfo release = (ReleaseInfo) second;
                Locale locale = (Locale) third;
                Composer composer = (Composer) o;
                int changedFlags = (Integer) o2;
                // The low two bits of changedFlags go to shouldExecute. When it declines,
                // skipToGroupEnd keeps the output of the previous pass. For example, flags 2 make
                // the second argument false.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier scrolling = ScrollAndBackground.verticalScroll(SizeModifiers.fillMaxSize,
                            ScrollAndBackground.rememberScrollState(composer), true);
                    Insets navigationBars = InsetsLocals.current(composer).navigationBars;
                    Density density = (Density) composer.consume(UiLocals.density);
                    // The bottom padding is the navigation-bar inset converted from pixels to dp
                    // plus 40. For example, a 63 px inset at density 2.625 is 24 dp, so the
                    // padding is 64 dp and the last content clears the bar.
                    Modifier columnModifier = PaddingAndMotion.padding(scrolling, 0.0F, 0.0F, 0.0F,
                            density.toDp(navigationBars.bottom(density)) + 40.0F, 7);
                    HorizontalAlignment start = UiDefaults.start;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(columnTop, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ModifierUtils.materialize(composer, columnModifier);
                    // Standard node emission: create a node on the first composition, otherwise
                    // reuse the existing one, then apply the measure policy, locals, key hash and
                    // materialized modifier. This outer column is closed by the final
                    // endGroup(true) of this branch.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    KeyHashUpdater.update(keyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    // The header box spans the full width with 20 dp side padding and a fixed 176
                    // dp height. The 140 dp banner fills its top, leaving room for the icon that
                    // overlaps the corner.
                    Modifier headerModifier = SizeModifiers.height(
                            PaddingAndMotion.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 20.0F, 0.0F, 2),
                            176.0F);
                    BoxAlignment topStart = UiDefaults.topStart;
                    BoxMeasurePolicy headerPolicy = BoxLayout.boxPolicy(topStart, false);
                    int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap headerLocals = composer.currentLocals();
                    Modifier headerMaterialized = ModifierUtils.materialize(composer, headerModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                    NodeUpdater.set(setLocals, composer, headerLocals);
                    KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, headerMaterialized);
                    String id = entry.id;
                    LocalizedText summary = entry.summary;
                    LocalizedText category = entry.category;
                    Composables.headerImage(id,
                            ModifierUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 140.0F),
                                    Shapes.rounded(28.0F)),
                            composer, 0);
                    // Icon container aligned to the icon corner, inset 16 dp, with a surface
                    // border and 22 dp rounded corners. It is the third nested node, inside the
                    // header box.
                    Modifier iconModifier = DetailHelpers.styled(
                            EdgeModifiers.inset(BoxAlign.align(root, UiDefaults.iconCorner), 16.0F),
                            PaddingAndMotion.surfaceBorder, Shapes.rounded(22.0F), composer);
                    BoxMeasurePolicy iconPolicy = BoxLayout.boxPolicy(topStart, false);
                    int iconKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap iconLocals = composer.currentLocals();
                    Modifier iconMaterialized = ModifierUtils.materialize(composer, iconModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, iconPolicy);
                    NodeUpdater.set(setLocals, composer, iconLocals);
                    KeyHashUpdater.update(iconKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, iconMaterialized);
                    AppStatusRow update = this.update;
                    boolean updateChanged = composer.changed(update);
                    Provider provider = this.provider;
                    // The non-short-circuit | makes every changed() check run on each pass, so the
                    // sequence of composer calls does not vary with which input changed.
                    boolean changed = updateChanged | composer.changed(provider);
                    String appId = this.appId;
                    boolean invalid = changed | composer.changedValue(appId);
                    Object onIconClick = composer.rememberedValue();
                    // The icon-click callback is rebuilt when update, provider or appId changed,
                    // or on first composition when the slot still holds the empty sentinel.
                    // Otherwise the stored instance is reused.
                    if (invalid || onIconClick == empty) {
                        onIconClick = new ProviderCallback(update, provider, appId, (byte) 1);
                        composer.updateRememberedValue(onIconClick);
                    }
                    Function1Lambda iconAction = (Function1Lambda) onIconClick;
                    // The loader is a two-argument reference to IconSource.icon bound to the
                    // provider's current icon source. It is recreated only when that source object
                    // changes.
                    IconSource iconSource = provider.source.icons();
                    boolean sourceChanged = composer.changed(iconSource);
                    Object iconLoader = composer.rememberedValue();
                    if (sourceChanged || iconLoader == empty) {
                        iconLoader = new MethodReference(2, iconSource, IconSource.class, "icon",
                                "icon(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                                (byte) 0);
                        composer.updateRememberedValue(iconLoader);
                    }
                    Composables.appIcon(entry, iconAction, (Function2Lambda) iconLoader, 88.0F, null, composer, 3072);
                    // The first endGroup closes the icon box and the second closes the header box,
                    // returning to the outer column before the info column starts.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // Info column with 20 dp side padding and 16 dp top padding. It holds the
                    // category, name, summary, status row, progress, actions, description and
                    // changelog.
                    Modifier infoModifier = PaddingAndMotion.padding(
                            PaddingAndMotion.paddingSymmetric(root, 20.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    ColumnMeasurePolicy infoPolicy = ColumnLayout.columnPolicy(columnTop, start, composer, 0);
                    int infoKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap infoLocals = composer.currentLocals();
                    Modifier infoMaterialized = ModifierUtils.materialize(composer, infoModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, infoPolicy);
                    NodeUpdater.set(setLocals, composer, infoLocals);
                    KeyHashUpdater.update(infoKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, infoMaterialized);
                    // Both branches open a replaceable group with a different key, and the shared
                    // endGroup(false) below closes whichever one was opened.
                    if (!StringUtils.isBlank(category.text)) {
                        composer.startReplaceableGroup(-1741405340);
                        // Upper-casing with Locale.ROOT keeps the label independent of the device
                        // locale, for example avoiding the Turkish dotted capital I.
                        String categoryLabel = category.resolve(languageTag).toUpperCase(Locale.ROOT);
                        Typography labelStyle = ((TypeSet) composer.consume(Themes.typography)).label;
                        Texts.text(categoryLabel, null, ((ColorSet) composer.consume(Themes.colors)).primary, 0L, 0L,
                                null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(-1741299630);
                    }
                    composer.endGroup(false);
                    String name = entry.label;
                    ThemeLocal typography = Themes.typography;
                    Typography headline = ((TypeSet) composer.consume(typography)).headline;
                    long textPrimary = palette.textPrimary;
                    // This semantics callback has no inputs, so it is created once when the slot
                    // is empty and reused afterward.
                    Object nameSemantics = composer.rememberedValue();
                    if (nameSemantics == empty) {
                        nameSemantics = new FixedCallback((byte) 24);
                        composer.updateRememberedValue(nameSemantics);
                    }
                    Texts.text(name, Semantics.semantics(root, false, (Function1Lambda) nameSemantics), textPrimary,
                            0L, 0L, null, 0L, 0, false, 0, 0, headline, composer, 0, 0, 131064);
                    if (!StringUtils.isBlank(summary.text)) {
                        composer.startReplaceableGroup(-1741109445);
                        String summaryText = summary.resolve(languageTag);
                        Typography subtitle = ((TypeSet) composer.consume(typography)).subtitle;
                        Texts.text(summaryText, null, palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                                subtitle, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(-1741025838);
                    }
                    composer.endGroup(false);
                    Spacers.spacer(composer, SizeModifiers.height(root, 12.0F));
                    // Status row: an 8 dp circular dot, an 8 dp gap, then the status label, all
                    // centered vertically.
                    RowMeasurePolicy statusPolicy = RowLayout.rowPolicy(rowStart, UiDefaults.centerVertically,
                            composer, 48);
                    int statusKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap statusLocals = composer.currentLocals();
                    Modifier statusMaterialized = ModifierUtils.materialize(composer, root);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, statusPolicy);
                    NodeUpdater.set(setLocals, composer, statusLocals);
                    KeyHashUpdater.update(statusKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, statusMaterialized);
                    Modifier dotModifier = ModifierUtils.clip(SizeModifiers.size(root, 8.0F), Shapes.circle);
                    long dotColor;
                    // The dot uses the theme highlight color only when an update is available, and
                    // the palette's idle color in every other state. Each branch still opens and
                    // closes its own group.
                    if (update.state == InstallState.UpdateAvailable) {
                        composer.startReplaceableGroup(-665912262);
                        dotColor = ((ColorSet) composer.consume(Themes.colors)).highlight;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-665911808);
                        composer.endGroup(false);
                        dotColor = palette.statusIdle;
                    }
                    BoxLayout.box(ScrollAndBackground.background(dotModifier, dotColor, Visuals.rectangle), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.width(root, 8.0F));
                    DownloadInfo download = this.download;
                    String status = DetailHelpers.statusLabel(update, download, composer);
                    Typography body = ((TypeSet) composer.consume(typography)).body;
                    Texts.text(status, null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, body, composer,
                            0, 0, 131066);
                    // Closes the status row node opened above.
                    composer.endGroup(true);
                    // A progress bar appears only when an active task is in the Downloading or
                    // Verifying phase. Both no-bar paths use the same group key, so switching
                    // between them does not disturb the slot structure.
                    DownloadInfo active = DetailHelpers.activeTask(download);
                    if (active != null) {
                        Phase phase = active.phase;
                        if (phase == downloading || phase == verifying) {
                            composer.startReplaceableGroup(-194691632);
                            Composables.progressBar(download.progress(),
                                    PaddingAndMotion.padding(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 0);
                        } else {
                            composer.startReplaceableGroup(-1740411790);
                        }
                    } else {
                        composer.startReplaceableGroup(-1740411790);
                    }
                    composer.endGroup(false);
                    // Action bar for the full page, called with true here where the list card
                    // passes false.
                    UpdateActions.actionBar(update, download, true, composer, 448, 0);
                    LocalizedText description = entry.description;
                    // The description block, with a 20 dp gap above it, appears only when the
                    // entry has a description. A null description still opens and closes an empty
                    // group.
                    if (description == null) {
                        composer.startReplaceableGroup(-1740319752);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1740319751);
                        Spacers.spacer(composer, SizeModifiers.height(root, 20.0F));
                        String descriptionText = description.resolve(languageTag);
                        Typography bodyLarge = ((TypeSet) composer.consume(typography)).bodyLarge;
                        Texts.text(descriptionText, null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                                bodyLarge, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    Changelog changelog = entry.changelog;
                    if (changelog == null) {
                        composer.startReplaceableGroup(-1740084710);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1740084709);
                        Spacers.spacer(composer, SizeModifiers.height(root, 20.0F));
                        // The heading is formatted with the release's version name, or with an
                        // empty argument when no release info was given.
                        String whatsNew = Strings.formatString(R.string.detail_whats_new,
                                new Object[]{release != null ? release.versionName : ""}, composer);
                        Typography subtitle = ((TypeSet) composer.consume(typography)).subtitle;
                        long headingColor = palette.textPrimary;
                        Object headingSemantics = composer.rememberedValue();
                        if (headingSemantics == empty) {
                            headingSemantics = new FixedCallback((byte) 25);
                            composer.updateRememberedValue(headingSemantics);
                        }
                        Texts.text(whatsNew, Semantics.semantics(root, false, (Function1Lambda) headingSemantics),
                                headingColor, 0L, 0L, null, 0L, 0, false, 0, 0, subtitle, composer, 0, 0, 131064);
                        // Inner group that wraps the variable-length item loop, kept separate from
                        // the outer changelog group.
                        composer.startReplaceableGroup(-194669602);
                        List italianItems = changelog.italianItems;
                        // Italian entries are shown only for the Italian language and only when present
                        for (Iterator iterator = (!languageTag.equals("it") || italianItems.isEmpty()
                                ? changelog.items : italianItems).iterator(); iterator.hasNext();) {
                            // Each changelog line becomes its own row: a bullet in the primary
                            // color, an 8 dp gap, then the text. The row node is closed at the end
                            // of each iteration. The language test matches the tag "it" exactly,
                            // so a tag such as "it-IT" shows the default items.
                            String item = (String) iterator.next();
                            Modifier itemModifier = PaddingAndMotion.padding(root, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                            RowMeasurePolicy itemPolicy = RowLayout.rowPolicy(rowStart, UiDefaults.top, composer, 0);
                            int itemKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalMap itemLocals = composer.currentLocals();
                            Modifier itemMaterialized = ModifierUtils.materialize(composer, itemModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, itemPolicy);
                            NodeUpdater.set(setLocals, composer, itemLocals);
                            KeyHashUpdater.update(itemKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, itemMaterialized);
                            ThemeLocal itemTypography = Themes.typography;
                            Typography bulletStyle = ((TypeSet) composer.consume(itemTypography)).body;
                            Texts.text("\u2022", null, ((ColorSet) composer.consume(Themes.colors)).primary, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, bulletStyle, composer, 6, 0, 131066);
                            Spacers.spacer(composer, SizeModifiers.width(root, 8.0F));
                            Typography itemStyle = ((TypeSet) composer.consume(itemTypography)).body;
                            Texts.text(item, null, palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, itemStyle,
                                    composer, 0, 0, 131066);
                            composer.endGroup(true);
                        }
                        // The first endGroup closes the loop group and the second closes the
                        // changelog group opened for the non-null case.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    // Closes the info column. The facts and more sections that follow are placed
                    // directly in the outer scrolling column.
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeModifiers.height(root, 16.0F));
                    // Both sections receive their content as remembered composable lambdas with
                    // fixed keys. The facts content gets the update, release info, locale,
                    // provider and appId, and the more content gets the entry, provider and
                    // language tag.
                    Sections.section(Strings.string(R.string.detail_facts, composer), null, null,
                            ComposableLambdas.remember(-332504782,
                                    new FactsContent(update, release, locale, provider, appId), composer),
                            composer, 3072, 6);
                    Sections.section(Strings.string(R.string.detail_more, composer), null, null,
                            ComposableLambdas.remember(-1294561559, new MoreContent(entry, provider, languageTag),
                                    composer),
                            composer, 3072, 6);
                    // Closes the outer scrolling column opened at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            default: {
                // Card mode: the same fields now hold the caller's modifier, interaction source
                // and click handler.
                Modifier modifier = (Modifier) first;
                InteractionSource interactionSource = (InteractionSource) second;
                ClickHandler onClick = (ClickHandler) third;
                Composer composer = (Composer) o;
                int changedFlags = (Integer) o2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The card fills the width, scales to 0.98 while pressed through the shared
                    // interaction source, and is clickable with an accessibility label and a
                    // button role. The padding pair of 20 and 16 is applied outside the clickable
                    // area.
                    Modifier cardModifier = PaddingAndMotion.paddingPair(Clickables.clickable(
                            DetailHelpers.pressScale(SizeModifiers.fillMaxWidth(modifier, 1.0F), interactionSource,
                                    0.98F, composer, 432, 0),
                            interactionSource, null, false, Strings.string(R.string.a11y_details, composer),
                            new ButtonRole(0), onClick, 4), 20.0F, 16.0F);
                    String appId = this.appId;
                    boolean appIdChanged = composer.changedValue(appId);
                    Object cardSemantics = composer.rememberedValue();
                    // The card semantics are tied to appId and rebuilt when appId changes or the
                    // slot is still empty.
                    if (appIdChanged || cardSemantics == empty) {
                        cardSemantics = new TextCallback(appId, (byte) 1);
                        composer.updateRememberedValue(cardSemantics);
                    }
                    Modifier rowModifier = Semantics.semantics(cardModifier, false, (Function1Lambda) cardSemantics);
                    RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(rowStart, UiDefaults.top, composer, 48);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = UiDefaults.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = UiDefaults.setKeyHash;
                    // This row sets the key hash directly and then calls updateKeyHash, unlike the
                    // other nodes, which go through KeyHashUpdater.update.
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeSetter setModifier = UiDefaults.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    AppStatusRow update = this.update;
                    // The entry comes from the status row here, while the full page receives it
                    // separately in the constructor.
                    AppEntry entry = update.entry;
                    LocalizedText category = entry.category;
                    boolean updateChanged = composer.changed(update);
                    Provider provider = this.provider;
                    boolean changed = updateChanged | composer.changed(provider);
                    Object onIconClick = composer.rememberedValue();
                    // Unlike the full page, this icon callback depends only on update and
                    // provider, so a change in appId alone does not rebuild it.
                    if (changed || onIconClick == empty) {
                        onIconClick = new EntryCallback(update, provider, (byte) 5);
                        composer.updateRememberedValue(onIconClick);
                    }
                    Function1Lambda iconAction = (Function1Lambda) onIconClick;
                    IconSource iconSource = provider.source.icons();
                    boolean sourceChanged = composer.changed(iconSource);
                    Object iconLoader = composer.rememberedValue();
                    if (sourceChanged || iconLoader == empty) {
                        iconLoader = new MethodReference(2, iconSource, IconSource.class, "icon",
                                "icon(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                                (byte) 1);
                        composer.updateRememberedValue(iconLoader);
                    }
                    // The icon is 60 dp here against 88 dp on the detail page. It reuses the same
                    // loader pattern bound to the provider's icon source.
                    Composables.appIcon(entry, iconAction, (Function2Lambda) iconLoader, 60.0F, null, composer, 3072);
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    Spacers.spacer(composer, SizeModifiers.width(root, 16.0F));
                    // Weight 1 with fill lets the text column take all the width left after the 60
                    // dp icon and 16 dp gap.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(columnTop, UiDefaults.start,
                            composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap columnLocals = composer.currentLocals();
                    Modifier columnMaterialized = ModifierUtils.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    LocalizedText summary = entry.summary;
                    // The category, name and summary follow the same blank checks as the full
                    // page, but they pass different text arguments to the text call.
                    if (!StringUtils.isBlank(category.text)) {
                        composer.startReplaceableGroup(-1882964323);
                        String categoryLabel = category.resolve(languageTag).toUpperCase(Locale.ROOT);
                        Typography labelStyle = ((TypeSet) composer.consume(Themes.typography)).label;
                        Texts.text(categoryLabel, null, ((ColorSet) composer.consume(Themes.colors)).primary, 0L, 0L,
                                null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1882788863);
                        composer.endGroup(false);
                    }
                    String name = entry.label;
                    ThemeLocal typography = Themes.typography;
                    Typography title = ((TypeSet) composer.consume(typography)).title;
                    Texts.text(name, null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 1, 0, title, composer, 0,
                            24576, 114682);
                    if (!StringUtils.isBlank(summary.text)) {
                        composer.startReplaceableGroup(-1882604971);
                        String summaryText = summary.resolve(languageTag);
                        Typography body = ((TypeSet) composer.consume(typography)).body;
                        Texts.text(summaryText, null, palette.textSecondary, 0L, 0L, null, 0L, 2, false, 2, 0, body,
                                composer, 0, 24960, 110586);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1882452575);
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, SizeModifiers.height(root, 4.0F));
                    DownloadInfo download = this.download;
                    // The status line is keyed by appId and shows the update and download state in
                    // text form.
                    UpdateActions.statusLine(appId, update, download, composer, 512);
                    DownloadInfo active = DetailHelpers.activeTask(download);
                    boolean showProgress;
                    if (active != null) {
                        Phase phase = active.phase;
                        // Progress shows while an active task is downloading, verifying or
                        // committing. The full page does not include the Committing phase.
                        if (phase == downloading || phase == verifying || phase == Phase.Committing) {
                            showProgress = true;
                        } else {
                            showProgress = false;
                        }
                    } else {
                        showProgress = false;
                    }
                    // Enter animation: a 160 ms fade-in combined with a 240 ms size change whose
                    // anchor depends on the bottom vertical alignment chosen here.
                    EnterAnim fadeIn = Fades.fadeIn(PaddingAndMotion.tween(160, 6, null), 0.0F, 2);
                    AnimSpec enterSizeSpec = PaddingAndMotion.tween(240, 6, null);
                    VerticalAlignment enterAlignment = UiDefaults.bottom;
                    SizeFunctions initialHeight = new SizeFunctions((byte) 0);
                    BoxAlignment enterBoxAlignment = enterAlignment.equals(UiDefaults.top) ? UiDefaults.topCenter
                            : UiDefaults.bottomCenter;
                    MappedFunction enterSize = new MappedFunction(initialHeight, (byte) 17);
                    EnterAnim enter = fadeIn.plus(new EnterAnim(new TransitionData(null, null,
                            new ChangeSize(enterBoxAlignment, enterSize, enterSizeSpec, true), null, null, null, 123)));
                    // Exit animation mirrors the enter animation: a 160 ms fade-out plus a 240 ms
                    // size change with the same alignment rule.
                    ExitAnim fadeOut = Fades.fadeOut(PaddingAndMotion.tween(160, 6, null), 0.0F, 2);
                    AnimSpec exitSizeSpec = PaddingAndMotion.tween(240, 6, null);
                    VerticalAlignment exitAlignment = UiDefaults.bottom;
                    IntFunctions targetHeight = new IntFunctions((byte) 29);
                    BoxAlignment exitBoxAlignment = exitAlignment.equals(UiDefaults.top) ? UiDefaults.topCenter
                            : UiDefaults.bottomCenter;
                    MappedFunction exitSize = new MappedFunction(targetHeight, (byte) 18);
                    // AnimatedVisibility keeps the progress content composed while the exit runs.
                    // The remembered ProgressContent captures the active task, which is null when
                    // no task is running.
                    Visuals.animatedVisibility(showProgress, null, enter,
                            fadeOut.plus(new ExitAnim(new TransitionData(null, null,
                                    new ChangeSize(exitBoxAlignment, exitSize, exitSizeSpec, true), null, null, null,
                                    123))),
                            null, ComposableLambdas.remember(-1252922695, new ProgressContent(active, (byte) 0), composer),
                            composer, 1600518);
                    UpdateActions.actionBar(update, download, false, composer, 64, 4);
                    // The first endGroup closes the weighted text column and the second closes the
                    // card row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
        }
    }
}
