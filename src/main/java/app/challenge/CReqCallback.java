/*
 * Single callback that receives the CReqResponse when a challenge request succeeds.
 */
package app.challenge;

public interface CReqCallback
{
    void onCReqSuccess(CReqResponse cReqResponse);
}
