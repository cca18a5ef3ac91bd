/*
 * Runnable that empties one TouchRecorder's buffers when run: first the recent downsampled sample
 * arrays, then the primary and secondary batch queues, each reached through the recorder's static
 * accessors.
 */
package app.behavior;

import guard.GuardMath;

// Runnable that clears both recent sample buffer and pending queues.
 public final class ClearTask implements Runnable {
        public static int epoch = 4;
        public static int epochLimit = 1;

        /**
         * Recorder whose buffers run() empties; fixed at construction.
         */
        public final TouchRecorder owner;

        public ClearTask(TouchRecorder owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            TouchRecorder owner = this.owner;
            TouchRecorder.getRecentSamples(owner).clear();

            int current = epoch;
            if (GuardMath.compute(current, epochLimit, current, 2) != 0) {
                epoch = 54;
                epochLimit = 54;
            }

            TouchRecorder.getPrimaryQueue(owner).clear();
            TouchRecorder.getSecondaryQueue(owner).clear();
        }
    }
