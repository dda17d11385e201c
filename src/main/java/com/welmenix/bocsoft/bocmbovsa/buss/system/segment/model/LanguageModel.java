/*
 * Serializable holder pairing a language's display text with its locale code, filled per parsed
 * item.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.segment.model;

import java.io.Serializable;

public class LanguageModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 语言名称
     */
    public String langName;
    /**
     * 语言标识
     */
    public String langLocal;
}
