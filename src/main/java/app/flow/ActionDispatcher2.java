package app.flow;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import bitpit.launcher.R;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Shared function object whose behaviour is selected by {@link #kind}.
 */
public final class ActionDispatcher2 implements Invokable {
    /**
     * Selects which branch of invoke runs; it is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int kind;

    /**
     * The caller chooses the branch directly; a value with no matching case falls through to the
     * default branch.
     */
    public ActionDispatcher2(int kind) {
        this.kind = kind;
    }

    /**
     * The DAO argument is not read; this constructor always selects kind 22, the branch that loads
     * every row of the Widget table.
     */
    public ActionDispatcher2(WidgetDao widgetDao) {
        this.kind = 22;
    }

    /**
     * The argument's expected type depends on kind, and each branch casts it, so passing the wrong
     * type throws ClassCastException. Most branches return TaskResult.SUCCESS, while kinds 14, 15,
     * 16, 22, 25 and 27 return a computed value.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each case returns, so there is no fall-through between branches.
        switch (this.kind) {
        case 0:
            Target target = (Target) obj;
            Setting setting = (Setting) Position.lazySetting.getValue();
            // Calling getClass is the usual Java null check: a null target throws
            // NullPointerException here, before the setting is applied.
            target.getClass();
            // The label is only set when the lazily loaded setting is enabled; SUCCESS is returned
            // either way.
            if (Checks.isEnabled(setting)) {
                target.setLabel(setting.packageName);
            }
            return TaskResult.SUCCESS;
        case 1:
            Target target2 = (Target) obj;
            // The argument is only cast and nothing else happens, so this branch acts as a no-op
            // for a Target.
            return TaskResult.SUCCESS;
        case 2:
            Target target3 = (Target) obj;
            // The colon is appended before finish is called, so it is the last thing written
            // before the target completes.
            FormatBuilders.appendChar(target3, ':');
            target3.finish();
            return TaskResult.SUCCESS;
        case 3:
            Target target4 = (Target) obj;
            target4.getClass();
            // Kinds 3 and 4 differ only in the literal they append, "UT" and "Z" respectively.
            target4.appendLiteral("UT");
            return TaskResult.SUCCESS;
        case 4:
            Target target5 = (Target) obj;
            target5.getClass();
            target5.appendLiteral("Z");
            return TaskResult.SUCCESS;
        case 5:
            // A new kind-0 dispatcher is passed alongside the "GMT" default, so the nested call
            // can set the label from the current setting.
            FormatBuilders.appendOptionalWithDefault((Target) obj, "GMT", new ActionDispatcher2(0));
            return TaskResult.SUCCESS;
        case 6:
            Target target6 = (Target) obj;
            Flag flag = Flag.DEFAULT;
            target6.getClass();
            Wrapper wrapper = new Wrapper(flag);
            // The callback is registered before the alternatives are appended; the two
            // SurveyStepAction branches 28 and 29 are supplied as the option list and the
            // fallback.
            target6.addCallback(new Callback(wrapper));
            FormatBuilders.appendAlternatives(target6, new Invokable[]{new SurveyStepAction(28)}, new SurveyStepAction(29));
            return TaskResult.SUCCESS;
        case 7:
            FormatBuilders.appendChar((Target) obj, '-');
            return TaskResult.SUCCESS;
        case 8:
            FormatBuilders.appendChar((Target) obj, ' ');
            return TaskResult.SUCCESS;
        case 9:
            Target target7 = (Target) obj;
            target7.getClass();
            // Like kind 6, this registers a callback on the target, here wrapping an Action built
            // with 2.
            Action action = new Action(2);
            target7.addCallback(new Callback(action));
            return TaskResult.SUCCESS;
        case 10:
            ProgressSequence progressSequence = (ProgressSequence) obj;
            // Adds two entries to the sequence with the same weight of 0.1 and a last argument of
            // 0, differing only in the middle value (5, then 6).
            progressSequence.add(0.1f, 5, 0);
            progressSequence.add(0.1f, 6, 0);
            return TaskResult.SUCCESS;
        case 11:
            View view = (View) obj;
            // The context comes from the clicked view, so the link opens from whatever screen
            // hosts that view.
            Links.openUrl(view.getContext(), "https://help.homescreen.example/article/59-klwp-integration");
            return TaskResult.SUCCESS;
        case 12:
            SetupScreen settingsScreen = (SetupScreen) obj;
            Context context2 = settingsScreen.context;
            settingsScreen.setTitle(context2.getText(R.string.weather_location));
            // The screen is tagged so it can be told apart from other setup screens that use the
            // same type.
            settingsScreen.tag = "WEATHER_LOCATION";
            DialogHelper.setButton(settingsScreen, ResourceText.withLink(context2, R.string.weather_location_notice, settingsScreen, 6, R.string.button_okay), null, false, false, null, 62);
            // Clearing the secondary action leaves the single OK button from setButton as the only
            // way out of the screen.
            settingsScreen.setSecondaryAction(null);
            return TaskResult.SUCCESS;
        case 13:
            SetupScreen setupScreen = (SetupScreen) obj;
            Context context3 = setupScreen.context;
            // The body is built from a title and a message resource, then a button is added that
            // runs ClickAction(3, 3, null) when pressed.
            DialogHelper.setBody(setupScreen, ResourceText.of(context3, R.string.turn_on_location_title, setupScreen, R.string.turn_on_location_message), 6);
            DialogHelper.setButton(setupScreen, context3.getText(R.string.button_change_settings), null, false, false, new ClickAction(3, 3, null), 30);
            setupScreen.setSecondaryAction(null);
            return TaskResult.SUCCESS;
        case 14:
            JsonElement jsonElement = (JsonElement) obj;
            // The outer element must be a JSON array; anything else is passed to expectAs with the
            // type name "JsonArray".
            JsonArray asJsonArrayOrNull = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
            if (asJsonArrayOrNull == null) {
                Json.expectAs(jsonElement, "JsonArray");
                throw null;
            }
            // Only the element at index 1, the second entry, is read, and it must be an array too;
            // the other entries are ignored.
            JsonElement innerElement = asJsonArrayOrNull.content.get(1);
            JsonArray asJsonArrayOrNull2 = innerElement instanceof JsonArray ? (JsonArray) innerElement : null;
            if (asJsonArrayOrNull2 == null) {
                Json.expectAs(innerElement, "JsonArray");
                throw null;
            }
            // The list is presized from the inner array, with 10 as the helper's fallback
            // capacity.
            ArrayList<String> strings = new ArrayList<>(Collections.collectionSizeOrDefault(asJsonArrayOrNull2, 10));
            for (JsonElement item : asJsonArrayOrNull2.content) {
                // Each item is read through asPrimitive, so the inner array is expected to contain
                // only primitives; for example, a second element of ["a","b"] yields the list [a,
                // b].
                strings.add(Json.asPrimitive(item).getContent());
            }
            return strings;
        case 15:
            String str = (String) obj;
            // Locale.ROOT keeps the result independent of the device language, so "TITLE" always
            // becomes "title", even under locales with special casing rules such as Turkish.
            return str.toLowerCase(Locale.ROOT);
        case 16:
            double doubleValue = ((Double) obj).doubleValue();
            // Returns x^1.5 times 2.5. For example, an input of 4.0 gives 4^1.5 = 8, and 8 × 2.5 =
            // 20.0.
            return Math.pow(doubleValue, 1.5d) * (1.0d + 1.5d);
        case 17:
            SetupScreen opportunity = (SetupScreen) obj;
            DialogHelper.setIcon(opportunity, R.drawable.ic_ip_act_shield, 2);
            Context context4 = opportunity.context;
            // The title is a formatted string whose argument is the usage-tracking title text.
            opportunity.setTitle(context4.getString(R.string.allow_dialog_title, context4.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title)));
            DialogHelper.setBody(opportunity, context4.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description), 6);
            DialogHelper.setButton(opportunity, context4.getText(R.string.button_grant_permission), null, false, false, null, 62);
            DialogHelper.setSecondaryButton(opportunity, context4.getText(R.string.button_no_thanks), null, 6);
            return TaskResult.SUCCESS;
        case 18:
            OnboardingDialog onboardingDialog = (OnboardingDialog) obj;
            Context context5 = onboardingDialog.context;
            // The dialog can be dismissed by cancelling it or by touching it.
            onboardingDialog.setTitle(context5.getText(R.string.digital_wellbeing_initiative), null);
            onboardingDialog.iconRes = R.drawable.ic_ip_act_sapling;
            onboardingDialog.cancelable = true;
            onboardingDialog.dismissOnTouch = true;
            CharSequence text = context5.getText(R.string.wellbeing_initiative_thank_you);
            CharSequence text2 = context5.getText(R.string.wellbeing_initiative_contribution);
            // The two text resources are joined with a single space into one paragraph, which is
            // placed before the options.
            DialogHelper.setDescription(onboardingDialog, text + " " + text2, false, 14);
            DialogHelper.addOption(onboardingDialog, new Object(), context5.getText(R.string.wellbeing_initiative_v2_migration_results_title), DialogHelper.buildLine(onboardingDialog, context5.getText(R.string.wellbeing_initiative_v2_migration_results_description), null, 6), onboardingDialog.iconFor(R.drawable.ic_ip_act_search), new ChoiceAction(0), false, 976);
            DialogHelper.addOption(onboardingDialog, new Object(), context5.getText(R.string.wellbeing_initiative_v2_migration_plans_title), context5.getText(R.string.wellbeing_initiative_v2_migration_plans_description), onboardingDialog.iconFor(R.drawable.ic_ip_act_clean_up), null, false, 880);
            DialogHelper.addOption(onboardingDialog, new Object(), context5.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title), DialogHelper.buildLine(onboardingDialog, context5.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description), null, 6), onboardingDialog.iconFor(R.drawable.ic_ip_act_file), new ChoiceAction(1), false, 976);
            // This second description is added after the three options, so the prompt appears
            // below them and above the buttons.
            DialogHelper.setDescription(onboardingDialog, context5.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt), false, 14);
            DialogHelper.setPrimaryButton(onboardingDialog, context5.getText(R.string.button_sure), null, 6);
            // The skip button and the primary button give the two ways to answer the prompt.
            onboardingDialog.setSkipButton(context5.getText(R.string.button_no_thanks), null);
            return TaskResult.SUCCESS;
        case 19:
            SetupScreen setupScreen2 = (SetupScreen) obj;
            Context context6 = setupScreen2.context;
            setupScreen2.setTitle(context6.getText(R.string.thank_you));
            DialogHelper.setIcon(setupScreen2, R.drawable.ic_ip_act_heart, 2);
            // Kinds 12, 19 and 20 use the same pattern: the body text carries a link-style button
            // built from a text resource and a button label.
            DialogHelper.setButton(setupScreen2, ResourceText.withLink(context6, R.string.wellbeing_initiative_thank_you, setupScreen2, 6, R.string.button_okay), null, false, false, null, 62);
            return TaskResult.SUCCESS;
        case 20:
            SetupScreen setupScreen3 = (SetupScreen) obj;
            Context context7 = setupScreen3.context;
            setupScreen3.setTitle(context7.getText(R.string.are_you_sure));
            DialogHelper.setIcon(setupScreen3, R.drawable.ic_ip_act_sapling, 2);
            DialogHelper.setButton(setupScreen3, ResourceText.withLink(context7, R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice, setupScreen3, 6, R.string.button_confirm), null, false, false, null, 62);
            // As in kind 12, clearing the secondary action leaves only the confirm button.
            setupScreen3.setSecondaryAction(null);
            return TaskResult.SUCCESS;
        case 21:
            ProgressSequence progressSequence2 = (ProgressSequence) obj;
            int i = 0;
            while (i < 9) {
                // Appends nine identical entries, each with weight 0.15, a middle value of 8 and a
                // last value of 100.
                progressSequence2.add(0.15f, 8, 100);
                i++;
            }
            return TaskResult.SUCCESS;
        case 22:
            Database database = (Database) obj;
            // Ordering by id ascending makes the returned list follow insertion id order.
            RowCursor query = database.query("SELECT * FROM Widget ORDER BY id ASC");
            try {
                // Column indexes are looked up once, before the row loop, rather than once per
                // row.
                int idColumn = CursorUtil.columnIndex(query, "id");
                int packageNameColumn = CursorUtil.columnIndex(query, "package_name");
                int classNameColumn = CursorUtil.columnIndex(query, "class_name");
                int userColumn = CursorUtil.columnIndex(query, "user");
                int timestampColumn = CursorUtil.columnIndex(query, "time_stamp");
                int widgetIdColumn = CursorUtil.columnIndex(query, "widget_id");
                int labelColumn = CursorUtil.columnIndex(query, "label");
                int normalizedLabelColumn = CursorUtil.columnIndex(query, "normalized_label");
                int sectionLabelColumn = CursorUtil.columnIndex(query, "section_label");
                int widthColumn = CursorUtil.columnIndex(query, "width");
                int heightColumn = CursorUtil.columnIndex(query, "height");
                int flagsColumn = CursorUtil.columnIndex(query, "flags");
                int alignmentColumn = CursorUtil.columnIndex(query, "alignment");
                ArrayList<WidgetEntity> widgets = new ArrayList<>();
                while (query.next()) {
                    // Integer columns are read as long and narrowed to int, which drops the high
                    // bits of any value outside the int range.
                    int id = (int) query.getLong(idColumn);
                    String packageName = query.getString(packageNameColumn);
                    String className = query.getString(classNameColumn);
                    long user = query.getLong(userColumn);
                    long timestamp = query.getLong(timestampColumn);
                    int widgetId = (int) query.getLong(widgetIdColumn);
                    String label = query.getString(labelColumn);
                    String normalizedLabelText = query.getString(normalizedLabelColumn);
                    // The stored text is parsed back into a NormalizedLabel object.
                    NormalizedLabel normalizedLabel = NormalizedLabelParser.parse(normalizedLabelText);
                    String sectionLabel = query.getString(sectionLabelColumn);
                    int width = (int) query.getLong(widthColumn);
                    int height = (int) query.getLong(heightColumn);
                    int widgetFlags = (int) query.getLong(flagsColumn);
                    WidgetEntity widgetEntity = new WidgetEntity(id, packageName, className, user, timestamp, widgetId, label, normalizedLabel, sectionLabel, width, height, widgetFlags);
                    // Alignment is not a constructor parameter, so it is set on the entity after
                    // it is built.
                    widgetEntity.alignment = (int) query.getLong(alignmentColumn);
                    widgets.add(widgetEntity);
                }
                // The cursor is closed on the normal path here and on the failure path in the
                // catch, which then rethrows the original error.
                query.close();
                return widgets;
            } catch (Throwable th) {
                query.close();
                throw th;
            }
        case 23:
            Database database2 = (Database) obj;
            RowCursor query2 = database2.query("DELETE FROM Widget ");
            try {
                // The delete statement's cursor is advanced once before it is closed, and it is
                // closed on failure as well.
                query2.next();
                query2.close();
                return TaskResult.SUCCESS;
            } catch (Throwable th2) {
                query2.close();
                throw th2;
            }
        case 24:
            ((Flaggable) obj).updated = true;
            return TaskResult.SUCCESS;
        case 25:
            WidgetEntity widgetEntity2 = (WidgetEntity) obj;
            ValueBox idBox = new ValueBox("id", widgetEntity2.id);
            ValueBox packageNameBox = new ValueBox("packageName", widgetEntity2.packageName);
            ValueBox classNameBox = new ValueBox("className", widgetEntity2.className);
            ValueBox userBox = new ValueBox("user", widgetEntity2.user);
            ValueBox timestampBox = new ValueBox("timestamp", widgetEntity2.timestamp);
            ValueBox widgetIdBox = new ValueBox("widgetId", widgetEntity2.widgetId);
            ValueBox labelBox = new ValueBox("label", widgetEntity2.label);
            ValueBox widthBox = new ValueBox("widthPercentage", widgetEntity2.widthPercentage);
            ValueBox heightBox = new ValueBox("heightDp", widgetEntity2.heightDp);
            ValueBox flagsBox = new ValueBox("flags", Integer.valueOf(widgetEntity2.flags));
            // Bit 128 marks a popup widget and bit 256 marks pending restoration. These are
            // independent of the failure bits, so flags = 384 gives both true and no failure
            // reason.
            ValueBox popupBox = new ValueBox("isPopupWidget", Boolean.valueOf((widgetEntity2.flags & 128) == 128));
            ValueBox pendingBox = new ValueBox("pendingRestoration", Boolean.valueOf((widgetEntity2.flags & 256) == 256));
            // Mask 63 covers bits 1 through 32; if any of them is set, automatic restoration
            // counts as failed.
            ValueBox failedBox = new ValueBox("automaticRestorationFailed", Boolean.valueOf((widgetEntity2.flags & 63) != 0));
            int flags = widgetEntity2.flags;
            String restoreFailedReasons;
            // The lower six flag bits each mark one restoration failure reason.
            if ((flags & 63) != 0) {
                ArrayList<String> reasons = new ArrayList<>();
                // Each bit is checked separately, so several reasons can be reported together. For
                // example, flags = 5 sets bits 1 and 4 and produces "appNotInstalled,
                // needsManualConfiguration".
                if ((flags & 1) == 1) {
                    reasons.add("appNotInstalled");
                }
                if ((flags & 2) == 2) {
                    reasons.add("appNoLongerSupportsWidget");
                }
                if ((flags & 4) == 4) {
                    reasons.add("needsManualConfiguration");
                }
                if ((flags & 8) == 8) {
                    reasons.add("missingWidgetCreationPermission");
                }
                if ((flags & 16) == 16) {
                    reasons.add("systemComponentMissing");
                }
                if ((flags & 32) == 32) {
                    reasons.add("systemFailure");
                }
                // The reasons are joined with ", " in the fixed bit order, lowest bit first.
                restoreFailedReasons = Lists.joinToString(reasons, ", ", null, null, null, 62);
            } else {
                // When no failure bit is set, the reasons field is an empty string rather than
                // being left out.
                restoreFailedReasons = "";
            }
            // The key/value pairs are collected into a map, and the JSON text of that map is
            // returned as a String, not as a JSONObject.
            return new JSONObject(MapBuilders.mapOf(idBox, packageNameBox, classNameBox, userBox, timestampBox, widgetIdBox, labelBox, widthBox, heightBox, flagsBox, popupBox, pendingBox, failedBox, new ValueBox("restoreFailedReasons", restoreFailedReasons))).toString();
        case 26:
            ((Dismissible) obj).dismiss();
            return TaskResult.SUCCESS;
        case 27:
            Context context8 = (Context) obj;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // A single space carries the app icon drawable as its span, so the icon is drawn where
            // that character would be.
            spannableStringBuilder.append(" ", Drawables.getDrawable(context8, R.drawable.ic_ip_app_bitpit_launcher), 0);
            // U+202F is a narrow no-break space; it separates the icon from the name while keeping
            // them on the same line.
            spannableStringBuilder.append('\u202F');
            spannableStringBuilder.append(context8.getString(R.string.niagara_launcher));
            return spannableStringBuilder;
        default:
            // Any kind not handled above, including negative values, casts the argument to Holder
            // and always returns Boolean.TRUE.
            Holder holder = (Holder) obj;
            return Boolean.TRUE;
        }
    }
}
