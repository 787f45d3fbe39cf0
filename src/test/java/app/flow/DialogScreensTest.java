/*
 * Robolectric tests that run dialog jobs on a fresh SetupScreen or OnboardingDialog and check what
 * the jobs put there. Strings are compared by resource id through the application context, and
 * icons by the resource id that Robolectric records when it loads a drawable. Every job must
 * return the shared TaskResult.DONE. The helper methods turn a row of ids into these checks, with
 * 0 standing for an absent value. The tests cover the setup screens, the default-launcher dialogs,
 * the wellbeing dialog's joined paragraph and its choices, and the survey question and
 * launcher-name text built from the context.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import bitpit.launcher.R;
import bitpit.launcher.usage.survey.SurveyQuestionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void assertText(int id, CharSequence actual) {
        // Compares both sides as Strings, so styled text still matches its plain resource. An id
        // of 0 expects the value to be null.
        assertEquals(id == 0 ? null : context.getString(id), actual == null ? null : actual.toString());
    }

    private static void assertIcon(int id, Drawable icon) {
        // Robolectric's shadow reports the resource id a drawable was loaded from, so an id of 0
        // requires that there is no drawable at all.
        assertEquals(id, icon == null ? 0 : shadowOf(icon).getCreatedFromResId());
    }

    /** Runs the job on a new screen and checks its title, icon, body, button and secondary button; 0 is none. */
    private SetupScreen assertScreen(Invokable job, int title, int icon, int body, int button, int secondary) {
        SetupScreen screen = new SetupScreen(context);
        // Each job fills the screen it is given and returns the shared DONE object.
        assertSame(TaskResult.DONE, job.invoke(screen));
        // A title of 0 skips the title check instead of expecting null; this is for screens whose
        // title is literal text rather than a resource.
        if (title != 0) {
            assertText(title, screen.title);
        }
        // The icon, body and both button texts are always checked, so a 0 here requires that field
        // to be null.
        assertIcon(icon, screen.icon);
        assertText(body, screen.body);
        assertText(button, screen.buttonText);
        assertText(secondary, screen.secondaryButtonText);
        return screen;
    }

    /** Runs the job on a new dialog; each option is its title, description and icon ids. */
    private OnboardingDialog assertDialog(Invokable job, int title, int primary, int skip, int[] paragraphs,
            int[]... options) {
        OnboardingDialog dialog = new OnboardingDialog(context);
        // Dialog jobs must also return DONE after filling the dialog.
        assertSame(TaskResult.DONE, job.invoke(dialog));
        assertText(title, dialog.title);
        assertText(primary, dialog.primaryButtonText);
        assertText(skip, dialog.skipButtonText);
        // Only the listed paragraphs are checked, so a dialog with more paragraphs than listed
        // still passes.
        for (int i = 0; i < paragraphs.length; i++) {
            assertText(paragraphs[i], dialog.paragraphs.get(i));
        }
        // Unlike paragraphs, the number of options must match exactly.
        assertEquals(options.length, dialog.options.size());
        for (int i = 0; i < options.length; i++) {
            OnboardingDialog.Option option = dialog.options.get(i);
            // Each option row is a title, a description and an icon; a description of 0 requires
            // the option to have none.
            assertText(options[i][0], option.title());
            assertText(options[i][1], option.description());
            assertIcon(options[i][2], option.icon());
        }
        return dialog;
    }

    @Test
    public void setupScreensHoldTheirStringsAndIcons() {
        assertScreen(new ActionDispatcher(7), R.string.account_please_enter_email, 0, R.string.invite_provide_email,
                R.string.button_continue, 0);
        // The loading screen has only a title: no icon, body or buttons. It also shows progress
        // and sets its state to disabled.
        SetupScreen loading = assertScreen(new ActionDispatcher(8), R.string.loading, 0, 0, 0, 0);
        assertTrue(loading.progressShown);
        assertFalse(loading.state.enabled);
        // This screen has a title and a message but no buttons at all.
        assertScreen(new ActionDispatcher(14), R.string.invite_gift_redeeming_success_pro_dialog_title, 0,
                R.string.invite_gift_redeeming_success_pro_dialog_message, 0, 0);
        SetupScreen restricted = assertScreen(new ActionDispatcher(20), R.string.restricted_settings_title,
                R.drawable.ic_ip_act_lock, R.string.restricted_settings_message, R.string.read_article,
                R.string.i_read_the_article);
        // The primary action is a ClickAction, and its type 3 and target 6 are checked exactly as
        // the job sets them.
        ClickAction read = (ClickAction) restricted.buttonAction;
        assertEquals(3, read.type);
        assertEquals(6, read.target);

        SetupScreen weather = assertScreen(new ActionDispatcher2(12), R.string.weather_location, 0,
                R.string.weather_location_notice, R.string.button_okay, 0);
        // This is the only screen whose tag the test checks.
        assertEquals("WEATHER_LOCATION", weather.tag);
        SetupScreen location = assertScreen(new ActionDispatcher2(13), R.string.turn_on_location_title, 0,
                R.string.turn_on_location_message, R.string.button_change_settings, 0);
        // The change-settings button is a ClickAction with target 3.
        assertEquals(3, ((ClickAction) location.buttonAction).target);
        // The title is passed as 0 because this job sets literal text instead of a resource; that
        // text is checked separately below.
        SetupScreen tracking = assertScreen(new ActionDispatcher2(17), 0, R.drawable.ic_ip_act_shield,
                R.string.wellbeing_initiative_v2_app_usage_tracking_description, R.string.button_grant_permission,
                R.string.button_no_thanks);
        assertEquals("Allow app usage tracking", tracking.title.toString());
        assertScreen(new ActionDispatcher2(19), R.string.thank_you, R.drawable.ic_ip_act_heart,
                R.string.wellbeing_initiative_thank_you, R.string.button_okay, 0);
        assertScreen(new ActionDispatcher2(20), R.string.are_you_sure, R.drawable.ic_ip_act_sapling,
                R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice, R.string.button_confirm, 0);

        // SurveyStepAction jobs fill a SetupScreen the same way the dispatchers do.
        assertScreen(new SurveyStepAction(9), R.string.usage_breaker, R.drawable.ic_ip_act_timer,
                R.string.wi_survey_usage_breaker_onboarding_message, R.string.button_count_me_in,
                R.string.button_no_thanks);
        assertScreen(new SurveyStepAction(11), R.string.dialog_permission_required_title, R.drawable.ic_ip_act_shield,
                R.string.usage_stats_permission_text, R.string.button_grant_permission, 0);
    }

    @Test
    public void defaultLauncherDialogsHoldTheirOptions() {
        // Job 24 fills a dialog with no listed paragraphs and two options, each carrying only a
        // title and an icon.
        assertDialog(new ActionDispatcher(24), R.string.onboarding_select_as_default_dialog_title,
                R.string.button_switch, R.string.button_i_am_unsure, new int[0],
                new int[] {R.string.set_default_launcher_dialog_try_as_new_home_description, 0, R.drawable.ic_ip_act_home},
                new int[] {R.string.set_default_launcher_dialog_revert_back_description_v2, 0, R.drawable.ic_ip_act_replay});
        // Job 25 has one paragraph and three options, each with a title, a description and an
        // icon.
        assertDialog(new ActionDispatcher(25), R.string.almost_done, R.string.button_set_as_default,
                R.string.button_i_am_unsure, new int[] {R.string.set_default_launcher_dialog_description},
                new int[] {R.string.set_default_launcher_dialog_new_home_title,
                        R.string.set_default_launcher_dialog_new_home_description, R.drawable.ic_ip_act_home},
                new int[] {R.string.set_default_launcher_dialog_launch_apps_title,
                        R.string.set_default_launcher_dialog_launch_apps_description, R.drawable.ic_ip_act_launch},
                new int[] {R.string.set_default_launcher_dialog_revert_back_title,
                        R.string.set_default_launcher_dialog_revert_back_description, R.drawable.ic_ip_act_replay});
        // The second option of job 26 has a title and an icon but no description.
        assertDialog(new ActionDispatcher(26), R.string.set_default_launcher_unsure_dialog_title_v2,
                R.string.button_try_for_today, R.string.button_not_now,
                new int[] {R.string.set_default_launcher_unsure_dialog_message_v2},
                new int[] {R.string.set_default_launcher_unsure_dialog_try_for_today_title,
                        R.string.set_default_launcher_unsure_dialog_try_for_today_description, R.drawable.ic_ip_act_bell},
                new int[] {R.string.set_default_launcher_unsure_dialog_old_home_screen_saved, 0,
                        R.drawable.ic_ip_act_floppy_disk});
        assertDialog(new ActionDispatcher(27), R.string.set_default_launcher_unsure_dialog_title,
                R.string.button_set_as_default, R.string.button_not_now,
                new int[] {R.string.set_default_launcher_unsure_dialog_message},
                new int[] {R.string.get_a_reminder, R.string.set_default_launcher_unsure_dialog_reminder_description,
                        R.drawable.ic_ip_act_bell},
                new int[] {R.string.set_default_launcher_dialog_revert_back_title,
                        R.string.set_default_launcher_dialog_revert_back_description, R.drawable.ic_ip_act_replay});
    }

    @Test
    public void wellbeingDialogJoinsItsFirstParagraphAndCarriesChoices() {
        // Paragraphs are passed as empty here because the first paragraph is joined text rather
        // than a single resource; it is checked below.
        OnboardingDialog dialog = assertDialog(new ActionDispatcher2(18), R.string.digital_wellbeing_initiative,
                R.string.button_sure, R.string.button_no_thanks, new int[0],
                new int[] {R.string.wellbeing_initiative_v2_migration_results_title,
                        R.string.wellbeing_initiative_v2_migration_results_description, R.drawable.ic_ip_act_search},
                new int[] {R.string.wellbeing_initiative_v2_migration_plans_title,
                        R.string.wellbeing_initiative_v2_migration_plans_description, R.drawable.ic_ip_act_clean_up},
                new int[] {R.string.wellbeing_initiative_v2_migration_updated_terms_title,
                        R.string.wellbeing_initiative_v2_migration_updated_terms_description, R.drawable.ic_ip_act_file});
        // The first paragraph is two strings joined by a single space. This assertEquals passes
        // only if the paragraph is itself a String, because String.equals rejects any other
        // CharSequence.
        assertEquals(context.getString(R.string.wellbeing_initiative_thank_you) + " "
                + context.getString(R.string.wellbeing_initiative_contribution), dialog.paragraphs.get(0));
        assertText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt, dialog.paragraphs.get(1));
        // The dialog carries its own icon, separate from the option icons.
        assertEquals(R.drawable.ic_ip_act_sapling, dialog.iconRes);
        // The job sets both cancelable and dismissOnTouch to true.
        assertTrue(dialog.cancelable && dialog.dismissOnTouch);
        // The third option carries a ChoiceAction with choice 1, while the second option has no
        // action at all.
        assertEquals(1, ((ChoiceAction) dialog.options.get(2).action()).choice);
        assertNull(dialog.options.get(1).action());
    }

    @Test
    public void surveyQuestionAndLauncherNameComeFromTheContext() {
        // Job 10 builds a question object from the context instead of filling a screen.
        SurveyQuestion question = (SurveyQuestion) new SurveyStepAction(10).invoke(context);
        assertSame(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, question.type);
        assertText(R.string.survey_thanks_and_other_feedback_title, question.title);
        // The title and the text both come from the same string resource.
        assertText(R.string.survey_thanks_and_other_feedback_title, question.text);

        // Job 27 returns a SpannableStringBuilder made of a leading space that carries the icon, a
        // narrow no-break space (U+202F), and then the word.
        SpannableStringBuilder name = (SpannableStringBuilder) new ActionDispatcher2(27).invoke(context);
        assertEquals(" \u202FLauncher", name.toString());
        // The span over the first character must itself be a Drawable, not some other span type,
        // and its resource id is checked.
        Drawable[] icons = name.getSpans(0, 1, Drawable.class);
        assertIcon(R.drawable.ic_ip_app_bitpit_launcher, icons[0]);
    }
}
