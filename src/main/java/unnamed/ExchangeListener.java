/*
 * Callbacks for the stages of an exchange, each given a router id and context; only onError
 * carries the IOException and a terminal flag, and onFailure and onCancel get no SequenceId.
 */
package unnamed;

import java.io.IOException;

public interface ExchangeListener {

  void onProgress(int routerId, Exchange exchange, SequenceId sequenceId, ExchangeContext exchangeContext);

  void onFinish(int routerId, Exchange exchange, SequenceId sequenceId, ExchangeContext exchangeContext);

  void onFailure(int routerId, Exchange exchange, ExchangeContext exchangeContext);

  void onCancel(int routerId, Exchange exchange, ExchangeContext exchangeContext);

  void onError(int routerId, Exchange exchange, SequenceId sequenceId, ExchangeContext exchangeContext, IOException error, boolean terminal);

  void onUpdate(int routerId, Exchange exchange, SequenceId sequenceId, ExchangeContext exchangeContext);
}
