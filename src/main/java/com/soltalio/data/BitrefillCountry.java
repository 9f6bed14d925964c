package com.soltalio.data;

/**
 * Country of a Bitrefill operator lookup; BitrefillLookup only tests whether it is present.
 */
public class BitrefillCountry extends Data {
}
