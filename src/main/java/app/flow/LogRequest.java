/*
 * Value object for one logging request: wall-clock and uptime timestamps, client info, an optional
 * source id and name, and the event list. equals, hashCode and toString all add the fixed
 * QosTier.DEFAULT as a further field, so two requests match when their six stored fields match.
 */
package app.flow;

import java.util.ArrayList;

public final class LogRequest extends BaseLogRequest
{

    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, 
            String logSourceName, ArrayList logEvents)
    {
        super();
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    public final boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        QosTier qostier;
        ArrayList arraylist;
        String s;
        Integer integer;
        ClientInfo clientinfo;
        long l;
        long l1;
        if(obj instanceof BaseLogRequest)
        {
        	LogRequest logrequest = (LogRequest)obj;
            qostier = QosTier.DEFAULT;
            arraylist = logrequest.logEvents;
            s = logrequest.logSourceName;
            integer = logrequest.logSource;
            clientinfo = logrequest.clientInfo;
            l = logrequest.requestTimeMs;
            l1 = logrequest.requestUptimeMs;
            // logSource and logSourceName may be null and then match only another null. clientInfo
            // and logEvents are compared directly, so they must be non-null.
            if(requestTimeMs != l || requestUptimeMs != l1 || !clientInfo.equals(clientinfo) || (logSource != null ? !logSource.equals(integer) : integer != null) || (logSourceName != null ? !logSourceName.equals(s) : s != null) || !logEvents.equals(arraylist) || !qostier.equals(qostier))
            {
                return false;
            }
        } else
        {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // Uses the fields in the same order as equals. Each long is folded to an int by XORing its
        // two halves, the running value is multiplied by 1000003 and XORed with the next field,
        // and null fields add 0, so equal requests hash alike.
        long l = requestTimeMs;
        int i = (int)(l ^ l >>> 32);
        l = requestUptimeMs;
        return ((((((i ^ 0xf4243) * 1000003 ^ (int)(l ^ l >>> 32)) * 1000003 ^ clientInfo.hashCode()) * 1000003 ^ (logSource != null ? logSource.hashCode() : 0)) * 1000003 ^ (logSourceName != null ? logSourceName.hashCode() : 0)) * 1000003 ^ logEvents.hashCode()) * 1000003 ^ QosTier.DEFAULT.hashCode();
    }

    /**
     * Prints every field in declaration order and then the fixed qosTier, in the form
     * LogRequest{name=value, ...}; a null field prints as null.
     */
    public final String toString()
    {
        long l = requestTimeMs;
        long l1 = requestUptimeMs;
        ClientInfo clientinfo = clientInfo;
        Integer integer = logSource;
        String s = logSourceName;
        ArrayList arraylist = logEvents;
        StringBuilder stringbuilder = new StringBuilder("LogRequest{requestTimeMs=");
        stringbuilder.append(l);
        stringbuilder.append(", requestUptimeMs=");
        stringbuilder.append(l1);
        stringbuilder.append(", clientInfo=");
        stringbuilder.append(clientinfo);
        stringbuilder.append(", logSource=");
        stringbuilder.append(integer);
        stringbuilder.append(", logSourceName=");
        stringbuilder.append(s);
        stringbuilder.append(", logEvents=");
        stringbuilder.append(arraylist);
        stringbuilder.append(", qosTier=");
        stringbuilder.append(QosTier.DEFAULT);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
