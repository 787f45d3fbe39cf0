/*
 * Bundles many small callbacks behind one Invokable type, chosen by an integer id. Ids 0–8 (except
 * 3) append one type reference to a TypeListConfig's list, ids 9 and 11 fill a SetupScreen dialog,
 * id 10 builds a feedback SurveyQuestion, id 12 unwraps a ValueHolder, and ids 13 and above add
 * pieces to offset or date format builders. The format cases nest optional and alternative
 * sections by creating more SurveyStepAction and ActionDispatcher2 instances with other ids and
 * handing them to FormatBuilders helpers. Callers must pass the object type each id expects.
 */
package app.flow;

import android.content.Context;

import bitpit.launcher.R;
import bitpit.launcher.usage.survey.SurveyQuestionType;

/**
 * The id picks what invoke does. p_t must be the type each case casts to, or invoke throws
 * ClassCastException. Most cases return TaskResult.INSTANCE; ids 10 and 12 return a value. Some
 * cases create new instances by id, so renumbering a case breaks those references.
 */
public final class SurveyStepAction implements Invokable
{
   /**
    * Fixed at construction and selects the branch in invoke; any id outside 0–28 falls to the
    * default branch, which expects a DateFormatBuilder.
    */
   public final int id;

   public SurveyStepAction( int p_id )
   {
      super();
      this.id = p_id;
   }

   @Override
   public final Object invoke( Object p_t )
   {
      int id = this.id;
      // Shared return value for every case that only acts on its argument.
      TaskResult result = TaskResult.INSTANCE;
      switch( id )
      {
         case 0:
         {
            TypeListConfig state = (TypeListConfig) p_t;
            // Assigns the result of CollectionOps.plus back to state.types; ids 0–2 and 4–8 follow
            // this same pattern, each adding a different class reference, e.g. id 0 adds
            // FirstListedType.
            state.types
            = CollectionOps.plus(
               state.types,
               TypeRefs.of( FirstListedType.class )
            );
            return result;
         }
         case 1:
         {
            TypeListConfig state = (TypeListConfig) p_t;
            state.types
            = CollectionOps.plus(
               state.types,
               TypeRefs.of( SecondListedType.class )
            );
            return result;
         }
         case 2:
         {
            TypeListConfig state = (TypeListConfig) p_t;
            state.types
            = CollectionOps.plus(
               state.types,
               TypeRefs.of( ThirdListedType.class )
            );
            return result;
         }
         case 3:
         {
            // Id 3 only performs the cast, so a wrong argument type still throws, and it leaves
            // the list unchanged.
            TypeListConfig state = (TypeListConfig) p_t;
            return result;
         }
         case 4:
         {
            TypeListConfig state = (TypeListConfig) p_t;
            state.types
            = CollectionOps.plus(
               state.types,
               TypeRefs.of( FourthListedType.class )
            );
            return result;
         }
         case 5:
         {
            TypeListConfig state = (TypeListConfig) p_t;
            state.types
            = CollectionOps.plus(
               state.types,
               TypeRefs.of( FifthListedType.class )
            );
            return result;
         }
         case 6:
         {
            TypeListConfig state = (TypeListConfig) p_t;
            state.types
            = CollectionOps.plus(
               state.types,
               TypeRefs.of( SixthListedType.class )
            );
            return result;
         }
         case 7:
         {
            TypeListConfig state = (TypeListConfig) p_t;
            state.types
            = CollectionOps.plus(
               state.types,
               TypeRefs.of( SeventhListedType.class )
            );
            return result;
         }
         case 8:
         {
            TypeListConfig state = (TypeListConfig) p_t;
            state.types
            = CollectionOps.plus(
               state.types,
               TypeRefs.of( EighthListedType.class )
            );
            return result;
         }
         case 9:
         {
            // Id 9 sets up the usage breaker onboarding dialog: title, timer icon, a main button
            // built with the onboarding message, and a decline button.
            SetupScreen screen = (SetupScreen) p_t;
            Context context = screen.context;
            screen.setTitle( context.getText( R.string.usage_breaker ) );
            DialogHelper.setIcon( screen, R.drawable.ic_ip_act_timer, 6 );
            DialogHelper.setButton(
               screen,
               ResourceText.withLink(
                  context, R.string.wi_survey_usage_breaker_onboarding_message, screen, 6, R.string.button_count_me_in
               ),
               null,
               false,
               false,
               null,
               62
            );
            DialogHelper.setSecondaryButton(
               screen, context.getText( R.string.button_no_thanks ), null, 6
            );
            return result;
         }
         case 10:
         {
            // Id 10 returns a new SurveyQuestion instead of TaskResult; the title text is read
            // once and assigned inline, so the same value fills both the third and fourth
            // arguments.
            Context context = (Context) p_t;
            CharSequence title;
            return new SurveyQuestion(
               SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK,
               "",
               title = context.getText( R.string.survey_thanks_and_other_feedback_title ),
               title,
               null,
               null
            );
         }
         case 11:
         {
            // Id 11 sets up a permission prompt: shield icon, body text about usage stats access,
            // a grant button, and the secondary action set to null.
            SetupScreen screen = (SetupScreen) p_t;
            DialogHelper.setIcon( screen, R.drawable.ic_ip_act_shield, 2 );
            Context context = screen.context;
            DialogHelper.setBody(
               screen,
               ResourceText.of(
                  context, R.string.dialog_permission_required_title, screen, R.string.usage_stats_permission_text
               ),
               6
            );
            DialogHelper.setButton(
               screen, context.getText( R.string.button_grant_permission ), null, false, false, null, 62
            );
            screen.setSecondaryAction( null );
            return result;
         }
         case 12:
            // Id 12 returns whatever the holder's value field contains instead of TaskResult.
            return ( (ValueHolder) p_t ).value;
         case 13:
         {
            // Ids 21, 13 and 18 chain: 21 passes "Z" and id 13 to appendOptionalWithDefault, 13
            // writes hours, ':' and minutes, then offers id 18 as optional, which adds ':' and
            // seconds.
            OffsetFormatBuilder builder = (OffsetFormatBuilder) p_t;
            builder.appendHours();
            FormatBuilders.appendChar( builder, ':' );
            builder.appendMinutes();
            FormatBuilders.appendOptional( builder, new SurveyStepAction( 18 ) );
            return result;
         }
         case 14:
            ( (OffsetFormatBuilder) p_t ).appendLiteral( "z" );
            return result;
         case 15:
            // Ids 15, 16, 17 and 19 form a second chain without separators: hours, then optional
            // minutes, then optional seconds, with "Z" passed as the default.
            FormatBuilders.appendOptionalWithDefault(
                    (OffsetFormatBuilder) p_t, "Z", new SurveyStepAction( 16 )
            );
            return result;
         case 16:
         {
            OffsetFormatBuilder builder = (OffsetFormatBuilder) p_t;
            builder.appendHours();
            FormatBuilders.appendOptional( builder, new SurveyStepAction( 17 ) );
            return result;
         }
         case 17:
         {
            OffsetFormatBuilder builder = (OffsetFormatBuilder) p_t;
            builder.appendMinutes();
            FormatBuilders.appendOptional( builder, new SurveyStepAction( 19 ) );
            return result;
         }
         case 18:
         {
            OffsetFormatBuilder builder = (OffsetFormatBuilder) p_t;
            FormatBuilders.appendChar( builder, ':' );
            builder.appendSeconds();
            return result;
         }
         case 19:
            ( (OffsetFormatBuilder) p_t ).appendSeconds();
            return result;
         case 20:
            ( (OffsetFormatBuilder) p_t ).appendLiteral( "z" );
            return result;
         case 21:
            FormatBuilders.appendOptionalWithDefault(
                    (OffsetFormatBuilder) p_t, "Z", new SurveyStepAction( 13 )
            );
            return result;
         case 22:
         {
            DateFormatBuilder builder = (DateFormatBuilder) p_t;
            // Each appendAlternatives call pairs an array of first choices with one fallback;
            // three of the fallbacks (ids 23, 25, 27) and one first choice (id 24) are other cases
            // of this class.
            FormatBuilders.appendAlternatives(
               builder, new Invokable[]{new ActionDispatcher2( 1 )}, new ActionDispatcher2( 6 )
            );
            builder.appendDateField( new FieldDirective( new IndexedField( 1 ) ) );
            FormatBuilders.appendAlternatives(
               builder, new Invokable[]{new ActionDispatcher2( 7 )}, new ActionDispatcher2( 8 )
            );
            FormatBuilders.appendAlternatives(
               builder, new Invokable[]{new ActionDispatcher2( 9 )}, new SurveyStepAction( 23 )
            );
            FormatBuilders.appendAlternatives(
               builder, new Invokable[]{new SurveyStepAction( 24 )}, new SurveyStepAction( 25 )
            );
            FormatBuilders.appendAlternatives(
               builder, new Invokable[]{new SurveyStepAction( 26 )}, new SurveyStepAction( 27 )
            );
            FormatBuilders.appendChar( builder, ' ' );
            // The getClass calls before field appends throw NullPointerException if the builder is
            // null.
            builder.getClass();
            // After a space, the time part is hour, ':' and minute, then an optional seconds
            // section with ":0" as its default text, a literal space, and a last group of two
            // alternatives with one fallback.
            builder.appendTimeField( new FieldDirective( new HourField() ) );
            FormatBuilders.appendChar( builder, ':' );
            builder.appendTimeField( new FieldDirective( new MinuteField() ) );
            FormatBuilders.appendOptionalWithDefault( builder, ":0", new ActionDispatcher2( 2 ) );
            builder.appendLiteral( " " );
            FormatBuilders.appendAlternatives(
               builder,
               new Invokable[]{new ActionDispatcher2( 3 ), new ActionDispatcher2( 4 )},
               new ActionDispatcher2( 5 )
            );
            return result;
         }
         case 23:
         {
            DateFormatBuilder builder = (DateFormatBuilder) p_t;
            // Id 23 adds a date field padded with Padding.SECONDARY; it is the fallback of id 22's
            // third alternative group.
            Padding padding = Padding.SECONDARY;
            builder.getClass();
            builder.appendDateField(
               new FieldDirective( new PaddedField( padding ) )
            );
            return result;
         }
         case 24:
            // Ids 24 and 25 are the two choices of id 22's fourth group: a '-' separator or a
            // space.
            FormatBuilders.appendChar( (DateFormatBuilder) p_t, '-' );
            return result;
         case 25:
            FormatBuilders.appendChar( (DateFormatBuilder) p_t, ' ' );
            return result;
         case 26:
         {
            DateFormatBuilder builder = (DateFormatBuilder) p_t;
            builder.getClass();
            // Ids 26 and 27 are the paired choices of id 22's fifth group: a plain date field, or
            // whatever ResourceText.appendField adds.
            builder.appendDateField( new FieldDirective( new PlainField() ) );
            return result;
         }
         case 27:
         {
            DateFormatBuilder builder = (DateFormatBuilder) p_t;
            builder.getClass();
            ResourceText.appendField( builder );
            return result;
         }
         case 28:
            // Id 28 adds a single comma.
            FormatBuilders.appendChar( (DateFormatBuilder) p_t, ',' );
            return result;
         default:
         {
            // Any id above 28, or a negative one, lands here and adds the literal ", ".
            DateFormatBuilder builder = (DateFormatBuilder) p_t;
            builder.getClass();
            builder.appendLiteral( ", " );
            return result;
         }
      }
   }
}
