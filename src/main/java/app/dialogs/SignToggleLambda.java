/*
 * Maps a numbered click case to a fixed Sign and writes it into a SetupController. A caller
 * invokes the three-argument invoke with a scope, the clicked View and a completion. That method
 * builds a fresh SignToggleLambda carrying the same controller and case number, then runs that
 * copy's one-argument invoke right away. The copy checks the incoming result and then assigns
 * selectedSign, so the write has happened by the time the outer call returns. Every instance built
 * from one controller writes the same field, so the most recent click decides the stored Sign.
 */
package app.dialogs;

import android.view.View;

// Shared body for several click handlers; caseIndex selects which Sign is stored on the controller.
public final class SignToggleLambda extends SuspendLambdaImpl implements LambdaInvoker {
   /**
    * Chooses the branch in both invoke methods; values 0 to 16 have their own cases and every
    * other value, including negatives, takes the default.
    */
   public final int caseIndex;
   /**
    * Controller whose selectedSign field each inner invoke overwrites; copies made by the outer
    * invoke keep this same reference.
    */
   public final SetupController stateHolder;

   /**
    * Stores the case number and controller, while the completion goes only to the superclass;
    * there is no range check, so any int is accepted as caseIndex.
    */
   public SignToggleLambda(SetupController stateHolder, Continuation2 completion, int caseIndex) {
      // The 3 passed to the superclass matches the three parameters of the outer invoke.
      super(3, completion);
      this.caseIndex = caseIndex;
      this.stateHolder = stateHolder;
   }

   /**
    * Inner step: after the result check, even cases store POSITIVE and odd cases store NEGATIVE,
    * except case 10, which stores NEGATIVE; it always returns UnitValue.INSTANCE. Example:
    * caseIndex 12 stores POSITIVE and 13 stores NEGATIVE.
    */
   @Override
   public final Object invoke(Object result) {
      // The cases differ only in the Sign they store; the result check is the same in all of them.
      switch(caseIndex) {
         case  0:
            {
               // The check runs before the assignment, so if it throws, selectedSign keeps its
               // previous value.
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.POSITIVE;
               return UnitValue.INSTANCE;
            }
         case  1:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.NEGATIVE;
               return UnitValue.INSTANCE;
            }
         case  2:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.POSITIVE;
               return UnitValue.INSTANCE;
            }
         case  3:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.NEGATIVE;
               return UnitValue.INSTANCE;
            }
         case  4:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.POSITIVE;
               return UnitValue.INSTANCE;
            }
         case  5:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.NEGATIVE;
               return UnitValue.INSTANCE;
            }
         case  6:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.POSITIVE;
               return UnitValue.INSTANCE;
            }
         case  7:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.NEGATIVE;
               return UnitValue.INSTANCE;
            }
         case  8:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.POSITIVE;
               return UnitValue.INSTANCE;
            }
         case  9:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.NEGATIVE;
               return UnitValue.INSTANCE;
            }
         // Case 10 breaks the even-odd alternation and stores NEGATIVE; it is also the only case
         // whose outer invoke casts the receiver to ToggleScope rather than HandlerScope.
         case  10:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.NEGATIVE;
               return UnitValue.INSTANCE;
            }
         // Case 11 also stores NEGATIVE, so cases 9, 10 and 11 in a row all leave the same Sign.
         case  11:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.NEGATIVE;
               return UnitValue.INSTANCE;
            }
         // From 12 through 16 the even-odd pattern resumes: 12, 14 and 16 store POSITIVE, while 13
         // and 15 store NEGATIVE.
         case  12:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.POSITIVE;
               return UnitValue.INSTANCE;
            }
         case  13:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.NEGATIVE;
               return UnitValue.INSTANCE;
            }
         case  14:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.POSITIVE;
               return UnitValue.INSTANCE;
            }
         case  15:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.NEGATIVE;
               return UnitValue.INSTANCE;
            }
         case  16:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.POSITIVE;
               return UnitValue.INSTANCE;
            }
         // Reached by 17 and by any case number outside 0 to 16; it stores NEGATIVE, which matches
         // what the outer default builds with index 17.
         default:
            {
               ResultChecks.throwOnFailure(result);
               this.stateHolder.selectedSign = Sign.NEGATIVE;
               return UnitValue.INSTANCE;
            }
      }
   }

   /**
    * Outer step: casts its three arguments, builds a new instance for the same case and controller
    * with the given completion, runs it with UnitValue.INSTANCE as the result, and returns
    * UnitValue.INSTANCE. The instance it is called on is not changed; only the controller is.
    */
   @Override
   public final Object invoke(Object receiver, Object clickedView, Object continuation) {
      switch(caseIndex) {
         case  0:
            {
               // If the receiver, view or continuation has another type, these casts throw
               // ClassCastException before any new instance is built or any Sign is stored.
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               // The copy shares stateHolder with this instance, so its write is seen through
               // every handler built on that controller.
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 0);
               // Passing UnitValue.INSTANCE as the result feeds the inner invoke's check before it
               // assigns the Sign; the inner return value is discarded.
               lambda.invoke(UnitValue.INSTANCE);
               // Example: caseIndex 3 builds a copy with index 3, whose inner invoke stores
               // NEGATIVE, and then this line returns UnitValue.INSTANCE.
               return UnitValue.INSTANCE;
            }
         case  1:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 1);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  2:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 2);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  3:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 3);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  4:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 4);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  5:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 5);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  6:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 6);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  7:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 7);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  8:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 8);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  9:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 9);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  10:
            {
               // For case 10 only, the receiver must be a ToggleScope for the cast to succeed.
               ToggleScope scope = (ToggleScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 10);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  11:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 11);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  12:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 12);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  13:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 13);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  14:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 14);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  15:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 15);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         case  16:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 16);
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
         // Any caseIndex outside 0 to 16 lands here, and the copy is built with the fixed index 17
         // rather than the original value, so caseIndex 42 and caseIndex -1 both produce a copy
         // with caseIndex 17.
         default:
            {
               HandlerScope scope = (HandlerScope)receiver;
               View view = (View)clickedView;
               Continuation2 completion = (Continuation2)continuation;
               SignToggleLambda lambda = new SignToggleLambda(this.stateHolder, completion, 17);
               // The copy with index 17 falls to the inner default, so every caller reaching this
               // branch ends up storing NEGATIVE.
               lambda.invoke(UnitValue.INSTANCE);
               return UnitValue.INSTANCE;
            }
      }
   }
}
