package com.zennora.open.sec.info;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The system properties as "getprop" prints them.
 */
public final class Props {
    private Props() {
    }

    /**
     * @return the "[key]: [value]" lines, or null when getprop can not be run
     */
    public static String getSystemProp() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuilder sb = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                sb.append(line).append('\n');
            }
            reader.close();
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
