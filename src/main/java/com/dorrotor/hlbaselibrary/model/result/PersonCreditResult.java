package com.dorrotor.hlbaselibrary.model.result;

/**
 * A person's credit record.
 */
public class PersonCreditResult {
}
