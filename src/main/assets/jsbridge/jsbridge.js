// Page side of the NEJsbridge2 bridge (injected by JsBridge.injectBridge).
// NEJsbridge2.invoke(id, method, params) sends a request; the app answers with
// window.jsonRPC.onMessage({jsonrpc, id, result}) or, for events, {jsonrpc, handlerName, result}.
(function () {
  if (window.jsonRPC) return;
  var nextId = 1;
  var pending = {};
  var listeners = {};
  window.jsonRPC = {
    invoke: function (method, params, callback) {
      var id = nextId++;
      if (callback) pending[id] = callback;
      window.NEJsbridge2.invoke(id, method, JSON.stringify(params || {}));
      return id;
    },
    call: function (method, params) {
      window.NEJsbridge2.call(method, JSON.stringify(params || {}));
    },
    on: function (name, listener) {
      (listeners[name] = listeners[name] || []).push(listener);
    },
    onMessage: function (msg) {
      if (typeof msg === 'string') msg = JSON.parse(msg);
      if (msg.handlerName) {
        (listeners[msg.handlerName] || []).forEach(function (l) { l(msg.result); });
        return;
      }
      var cb = pending[msg.id];
      if (cb) {
        delete pending[msg.id];
        cb(msg.result);
      }
    }
  };
})();
