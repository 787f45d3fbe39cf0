/*
 * Runs single SurveyStepAction and ActionDispatcher2 steps on fresh format builders and compares
 * the builder's toString with an exact pattern string, so any change in literals, optional
 * brackets or alternatives breaks the match. A null builder must make each step throw
 * NullPointerException.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FormatBuildersTest {
    private static String offsetFormat(int id) {
        OffsetFormatBuilder builder = new OffsetFormatBuilder();
        new SurveyStepAction(id).invoke(builder);
        return builder.toString();
    }

    @Test
    public void utcOffsetFormats() {
        // Ids 13 and 16 differ only in the quoted ':' separators; 15 and 21 put those same two
        // offset forms in brackets, with 'Z' as the alternative.
        assertEquals("hh':'mm[':'ss]", offsetFormat(13));
        assertEquals("hh[mm[ss]]", offsetFormat(16));
        assertEquals("'z'", offsetFormat(14));
        assertEquals("[hh[mm[ss]]|'Z']", offsetFormat(15));
        assertEquals("[hh':'mm[':'ss]|'Z']", offsetFormat(21));
    }

    @Test
    public void rfc1123DateTimeFormat() {
        DateFormatBuilder builder = new DateFormatBuilder();
        new SurveyStepAction(22).invoke(builder);
        // The whole date-time pattern comes from one call; in it, parentheses group alternatives,
        // and the empty alternative after the weekday group makes the weekday optional.
        assertEquals("(EEE(', '|',')|)d(' '|'-')(MM|MMM)(' '|'-')(yy|yyyy)' 'HH':'mm[':'ss|':0']' '"
                + "([hh[mm[ss]]|'GMT']|'UT'|'Z')", builder.toString());
    }

    @Test
    public void nullBuilderFailsBeforeAnythingIsAppended() {
        for (Invokable part : new Invokable[] {new SurveyStepAction(22), new SurveyStepAction(23),
                new SurveyStepAction(26), new SurveyStepAction(27), new ActionDispatcher2(0),
                new ActionDispatcher2(6), new ActionDispatcher2(9)}) {
            // Only the exception type is asserted, not what the builder held when it was thrown.
            assertThrows(NullPointerException.class, () -> part.invoke(null));
        }
    }
}
