/*
 * Creates EDMA events for one agent, checks them, turns them into XML strings with JiBX, and turns
 * XML back into events. Every created event and every sequence identifier takes a number from one
 * shared, synchronized counter, so the numbers never repeat until the long wraps around. Before
 * any event is serialized, it must pass validaEventoASerializarYTransformaAImplementacionBase.
 * That check accepts only the concrete QoxeEdmaSvEventoEdmaBase class with a complete header and
 * context. Every log line from logAgente starts with the agent id and instance id built in the
 * constructor.
 */
package com.rensatec.edma.agente.base;

import com.rensatec.edma.agente.QoxeEdmaException;
import com.rensatec.edma.agente.QoxeEdmaLoggerIF;
import com.rensatec.edma.agente.QoxeEdmaSvAgenteIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoDataEventIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoEdmaIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoHeartBeatIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoRawIF;
import com.rensatec.edma.agente.base.excepciones.QoxeEdmaInitializationException;
import com.rensatec.edma.agente.base.excepciones.QoxeEdmaSerializationException;
import com.rensatec.edma.agente.base.excepciones.QoxeEdmaValorInvalidoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class QoxeEdmaSvAgenteEdmaBase implements QoxeEdmaSvAgenteIF {
   private String idEmisorEdma;
   private String idInstanciaAgente;
   private QoxeEdmaLoggerIF logger;
   private String direccionIp;
   private String nombreMaquina;
   private int indentacionXML;
   private IBindingFactory factoryBindings;
   private String cabeceraMensajeLogger;
   /**
    * Counter shared by createEventoEdma and generaNuevoIdentificadorDeLaSecuencia. It is only
    * changed inside the synchronized incrementaElIdConcurrencia.
    */
   private long idConcurrencia;

   public long getIdConcurrencia() {
      return this.idConcurrencia;
   }

   public String getIdAgente() {
      return this.idEmisorEdma;
   }

   public String getIdInstanciaAgente() {
      return this.idInstanciaAgente;
   }

   public QoxeEdmaSvAgenteEdmaBase(String idAgente, QoxeEdmaLoggerIF logger, IBindingFactory factoriaBindings, String direccionIp, String nombreMaquina, int indentacion) throws QoxeEdmaException {
      // The logger is checked first because later failures are logged through it. A null logger is
      // therefore reported only by the exception.
      if(logger == null) {
         throw new QoxeEdmaInitializationException(QoxeEdmaCxConstantesInternas.MENSAJE_LOGGER_NO_NULO);
      } else {
         if(QoxeEdmaUtils.isNullOrEmpty(idAgente)) {
            logger.log(QoxeEdmaCxConstantesInternas.MENSAJE_ID_AGENTE_NO_PERMITIDO, QoxeEdmaLoggerIF.ERROR);
            throw new QoxeEdmaInitializationException(QoxeEdmaCxConstantesInternas.MENSAJE_ID_AGENTE_NO_PERMITIDO);
         }

         this.idEmisorEdma = idAgente;
         this.logger = logger;
         // The instance id is this object's hashCode as text, so two agents with the same idAgente
         // can still be told apart in logs and events.
         this.idInstanciaAgente = String.valueOf(this.hashCode());
         this.factoryBindings = factoriaBindings;
         this.direccionIp = direccionIp;
         this.nombreMaquina = nombreMaquina;
         this.indentacionXML = indentacion;
         this.cabeceraMensajeLogger = (new StringBuffer()).append("EdmaSvAgenteBase. IdAgente: ").append(this.idEmisorEdma).append(" idInstancia: ").append(this.idInstanciaAgente).append(" ").toString();
         this.logAgente(" creado satisfactoriamente", QoxeEdmaLoggerIF.DEBUG);
      }
   }

   public String serializeEventoEdma(QoxeEdmaSvEventoEdmaIF eventoEdma) throws QoxeEdmaException {
      // Validation runs outside the try, so its QoxeEdmaValorInvalidoException or
      // QoxeEdmaSerializationException reaches the caller without being wrapped again.
      QoxeEdmaSvEventoEdmaBase eventoEdmaBase = this.validaEventoASerializarYTransformaAImplementacionBase(eventoEdma);

      try {
         return this.serialize(eventoEdmaBase);
      } catch (Exception excepcionSerializacion) {
         this.logAgente((new StringBuffer()).append("Error en la serialización del evento: ").append(excepcionSerializacion.getMessage()).toString(), QoxeEdmaLoggerIF.WARNING);
         // A cause with no message gets the generic JiBX serialization text in a plain
         // QoxeEdmaException. Otherwise the cause's message is kept in a
         // QoxeEdmaSerializationException.
         if(excepcionSerializacion.getMessage() == null) {
            QoxeEdmaException e = new QoxeEdmaException(QoxeEdmaCxConstantesInternas.MENSAJE_ERROR_SERIALIZACION_JIBX);
            e.setExcepcionInterna(excepcionSerializacion);
            throw e;
         } else {
            QoxeEdmaSerializationException ex = new QoxeEdmaSerializationException(excepcionSerializacion.getMessage());
            ex.setExcepcionInterna(excepcionSerializacion);
            throw ex;
         }
      }
   }

   /**
    * A null or empty array is rejected. Unlike serializeEventoEdma, failures from serialize are
    * passed on without being wrapped again.
    */
   public String[] serializeSecuenciaEventos(QoxeEdmaSvEventoEdmaIF[] eventosEdma) throws QoxeEdmaException {
      if(eventosEdma != null && eventosEdma.length != 0) {
         String[] arrayEventosSerializados = new String[eventosEdma.length];
         // Generating the identifier also consumes one counter value, so the counter goes up once
         // for each sequence as well as once for each event.
         String identificadorDeSecuencia = this.generaNuevoIdentificadorDeLaSecuencia();

         for(int numeroSecuencia = 0; numeroSecuencia < eventosEdma.length; ++numeroSecuencia) {
            // Each event is checked inside the loop. If event k fails, the events before it have
            // already had their headers stamped, and no array is returned.
            QoxeEdmaSvEventoEdmaBase eventoCasteado = this.validaEventoASerializarYTransformaAImplementacionBase(eventosEdma[numeroSecuencia]);
            // All events share one identifier. With 3 events the stamps are (id,0,false),
            // (id,1,false), (id,2,true), so only the last one is flagged.
            eventoCasteado.cabecera.setDatosSecuencia(identificadorDeSecuencia, numeroSecuencia, numeroSecuencia == eventosEdma.length - 1);
            arrayEventosSerializados[numeroSecuencia] = this.serialize(eventoCasteado);
         }

         return arrayEventosSerializados;
      } else {
         throw new QoxeEdmaSerializationException(QoxeEdmaCxConstantesInternas.MENSAJE_EVENTOS_EN_SECUENCIA_VACIOS);
      }
   }

   /**
    * Writes the event through JiBX into a byte buffer, then decodes it back into a String. JiBX
    * errors are logged and wrapped as QoxeEdmaSerializationException.
    */
   public String serialize(QoxeEdmaSvEventoEdmaBase eventoEdma) throws QoxeEdmaException {
      ByteArrayOutputStream flujoSalida = new ByteArrayOutputStream();

      try {
         // A new marshalling context is made on each call, so concurrent calls do not share
         // marshalling state.
         IMarshallingContext mctxLocal = this.factoryBindings.createMarshallingContext();
         mctxLocal.setIndent(this.indentacionXML);
         mctxLocal.marshalDocument(eventoEdma, QoxeEdmaCxConstantesInternas.CODIFICACION, null, flujoSalida);
      } catch (JiBXException e) {
         this.logAgente(QoxeEdmaCxConstantesInternas.MENSAJE_ERROR_SERIALIZACION_JIBX, QoxeEdmaLoggerIF.WARNING);
         QoxeEdmaSerializationException ex = new QoxeEdmaSerializationException(QoxeEdmaCxConstantesInternas.MENSAJE_ERROR_SERIALIZACION_JIBX);
         ex.setExcepcionInterna(e);
         throw ex;
      }

      // The document was written as UTF-8, so decode it the same way
      try {
         return flujoSalida.toString(QoxeEdmaCxConstantesInternas.CODIFICACION);
      } catch (UnsupportedEncodingException e) {
         // If CODIFICACION is not supported, the buffer is decoded with the platform default
         // charset instead.
         return flujoSalida.toString();
      }
   }

   public QoxeEdmaSvEventoEdmaBase deserializaEvento(String xml) throws QoxeEdmaException {
      if(xml == null) {
         throw new QoxeEdmaSerializationException(QoxeEdmaCxConstantesInternas.MENSAJE_VALOR_NULO);
      } else {
         try {
            IUnmarshallingContext uctx = this.factoryBindings.createUnmarshallingContext();
            // The string is encoded to bytes with CODIFICACION. Passing null as the encoding lets
            // JiBX take the encoding from the document itself.
            InputStream is = new ByteArrayInputStream(xml.getBytes(QoxeEdmaCxConstantesInternas.CODIFICACION));
            Object obj = uctx.unmarshalDocument(is, null);
            // The class must match exactly: any other type the binding factory can produce,
            // including a subclass, is rejected.
            if(obj.getClass() != QoxeEdmaSvEventoEdmaBase.class) {
               throw new QoxeEdmaSerializationException(QoxeEdmaCxConstantesInternas.MENSAJE_CLASE_NO_CORRECTA);
            } else {
               return (QoxeEdmaSvEventoEdmaBase)obj;
            }
         } catch (JiBXException e) {
            // This logs through the logger directly, so the message lacks the agent header that
            // logAgente adds.
            this.logger.log(QoxeEdmaCxConstantesInternas.MENSAJE_ERROR_DESERIALIZACION_JIBX, QoxeEdmaLoggerIF.WARNING);
            QoxeEdmaException ex = new QoxeEdmaSerializationException(QoxeEdmaCxConstantesInternas.MENSAJE_ERROR_DESERIALIZACION_JIBX);
            ex.setExcepcionInterna(e);
            throw ex;
         } catch (UnsupportedEncodingException e) {
            this.logger.log(QoxeEdmaCxConstantesInternas.MENSAJE_CODIFICACION_INCORRECTA, QoxeEdmaLoggerIF.WARNING);
            QoxeEdmaException ex = new QoxeEdmaSerializationException(QoxeEdmaCxConstantesInternas.MENSAJE_CODIFICACION_INCORRECTA);
            ex.setExcepcionInterna(e);
            throw ex;
         }
      }
   }

   /**
    * Checks run in a fixed order and the first failure throws: exact class, date and timestamp,
    * context name, context version, IP, machine name, event name, event version, and a
    * non-negative concurrency id. RAW events then get extra checks, and finally the context is
    * checked for a null key.
    */
   private QoxeEdmaSvEventoEdmaBase validaEventoASerializarYTransformaAImplementacionBase(QoxeEdmaSvEventoEdmaIF eventoRecibido) throws QoxeEdmaException {
      if(eventoRecibido.getClass() != QoxeEdmaSvEventoEdmaBase.class) {
         this.logAgente("Clase recibida incorrecta. No se puede serializar", QoxeEdmaLoggerIF.WARNING);
         throw new QoxeEdmaSerializationException(QoxeEdmaCxConstantesInternas.MENSAJE_CLASE_NO_CORRECTA);
      } else {
         QoxeEdmaSvEventoEdmaBase eventoBase = (QoxeEdmaSvEventoEdmaBase)eventoRecibido;
         // A timestamp of 0 or below fails the date check in the same way as a missing date.
         if(eventoBase.cabecera.getFecha() != null && eventoBase.cabecera.getTimeStamp() > 0L) {
            if(QoxeEdmaUtils.isNullOrEmpty(eventoBase.contexto.getNombreContexto())) {
               this.logAgente("Nombre de contexto no valido en el evento a serializar.", QoxeEdmaLoggerIF.WARNING);
               throw new QoxeEdmaValorInvalidoException(QoxeEdmaCxConstantesInternas.CAMPO_NOMBRE_CONTEXTO, QoxeEdmaCxConstantesInternas.MENSAJE_VALOR_NULO);
            } else if(QoxeEdmaUtils.isNullOrEmpty(eventoBase.contexto.getVersionContexto())) {
               this.logAgente("Version de contexto no valido en el evento a serializar.", QoxeEdmaLoggerIF.WARNING);
               throw new QoxeEdmaValorInvalidoException(QoxeEdmaCxConstantesInternas.CAMPO_VERSION_CONTEXTO, QoxeEdmaCxConstantesInternas.MENSAJE_VALOR_NULO);
            } else if(QoxeEdmaUtils.isNullOrEmpty(eventoBase.contexto.getDireccionIP())) {
               this.logAgente("Direccion ip no valida en el evento a serializar.", QoxeEdmaLoggerIF.WARNING);
               throw new QoxeEdmaValorInvalidoException(QoxeEdmaCxConstantesInternas.CAMPO_DIRECCION_IP, QoxeEdmaCxConstantesInternas.MENSAJE_VALOR_NULO);
            } else if(QoxeEdmaUtils.isNullOrEmpty(eventoBase.contexto.getNombreMaquina())) {
               this.logAgente("Nombre de la maquina no valida en el evento a serializar.", QoxeEdmaLoggerIF.WARNING);
               throw new QoxeEdmaValorInvalidoException(QoxeEdmaCxConstantesInternas.CAMPO_NOMBRE_MAQUINA, QoxeEdmaCxConstantesInternas.MENSAJE_VALOR_NULO);
            } else if(QoxeEdmaUtils.isNullOrEmpty(eventoBase.cabecera.getNombreEvento())) {
               this.logAgente("Nombre del evento no valido en el evento a serializar.", QoxeEdmaLoggerIF.WARNING);
               throw new QoxeEdmaValorInvalidoException(QoxeEdmaCxConstantesInternas.CAMPO_NOMBRE_EVENTO, QoxeEdmaCxConstantesInternas.MENSAJE_VALOR_NULO);
            } else if(QoxeEdmaUtils.isNullOrEmpty(eventoBase.cabecera.getVersionEvento())) {
               this.logAgente("Version del evento no valido en el evento a serializar.", QoxeEdmaLoggerIF.WARNING);
               throw new QoxeEdmaValorInvalidoException(QoxeEdmaCxConstantesInternas.CAMPO_VERSION_EVENTO, QoxeEdmaCxConstantesInternas.MENSAJE_VALOR_NULO);
            } else if(eventoBase.cabecera.getIdConcurrencia() < 0L) {
               this.logAgente("Identificador de concurrencia no valido en el evento a serializar.", QoxeEdmaLoggerIF.ERROR);
               throw new QoxeEdmaValorInvalidoException(QoxeEdmaCxConstantesInternas.CAMPO_ID_CONCURRENCIA, QoxeEdmaCxConstantesInternas.MENSAJE_VALOR_MAYOR_QUE_0);
            } else {
               // Only RAW events are checked for an unknown context name and for a raw body that
               // contains the CDATA_FINAL marker.
               if(eventoBase.cabecera.getTipoEvento() == QoxeEdmaEnumTipoEvento.RAW.getEnum()) {
                  if(QoxeEdmaCxConstantesInternas.NOMBRE_CONTEXTO_DESCONOCIDO.equals(eventoBase.contexto.getNombreContexto())) {
                     this.logAgente("Nombre de contexto desconocido en evento RAW.", QoxeEdmaLoggerIF.WARNING);
                     throw new QoxeEdmaValorInvalidoException(QoxeEdmaCxConstantesInternas.CAMPO_NOMBRE_CONTEXTO, QoxeEdmaCxConstantesInternas.MENSAJE_TIPO_RAW_CON_NOMBRE_DESCONOCIDO);
                  }

                  // A body containing the marker is rejected, because writing it inside a CDATA
                  // section would end that section early.
                  if(eventoBase.cuerpo.contenidoSinFormatear != null && eventoBase.cuerpo.contenidoSinFormatear.indexOf(QoxeEdmaCxConstantesInternas.CDATA_FINAL) > -1) {
                     this.logAgente("Cuerpo sin formatear no valido => CDATA en cuerpo.", QoxeEdmaLoggerIF.WARNING);
                     throw new QoxeEdmaSerializationException(QoxeEdmaCxConstantesInternas.MENSAJE_CADENA_NO_PERMITIDA_EN_CUERPO);
                  }
               }

               // A pair found under a null key means the context holds a null key, and the event
               // is refused.
               if(eventoBase.contexto.getParClaveValor(null) != null) {
                  this.logAgente("El contexto del evento no puede tener valores nulos.", QoxeEdmaLoggerIF.ERROR);
                  throw new QoxeEdmaSerializationException(QoxeEdmaCxConstantesInternas.MENSAJE_ERROR_CLAVE_CONTEXTO_NULA);
               } else {
                  return eventoBase;
               }
            }
         } else {
            this.logAgente("Fecha no valida en el evento a serializar.", QoxeEdmaLoggerIF.WARNING);
            throw new QoxeEdmaValorInvalidoException(QoxeEdmaCxConstantesInternas.CAMPO_FECHA_EVENTO, QoxeEdmaCxConstantesInternas.MENSAJE_VALOR_NULO);
         }
      }
   }

   /**
    * Builds idEmisor|VERSION_ARQUITECTURA|time|counter. The time is the current milliseconds times
    * 1,000,000, so with agent "A", 1500 ms and counter 7 the result is "A|<version>|1500000000|7".
    */
   private String generaNuevoIdentificadorDeLaSecuencia() {
      long tiempoCreacionEvento = System.currentTimeMillis();
      long idConcurrencia = this.incrementaElIdConcurrencia();
      return (new StringBuffer()).append(this.idEmisorEdma).append("|").append(QoxeEdmaCxConstantesInternas.VERSION_ARQUITECTURA).append("|").append(tiempoCreacionEvento * 1000000L).append("|").append(idConcurrencia).toString();
   }

   /**
    * Returns the current value, then adds one. After Long.MAX_VALUE is returned, the field wraps
    * to Long.MIN_VALUE, and the next call resets it to 0 and returns 0, so a negative id is never
    * handed out.
    */
   private synchronized long incrementaElIdConcurrencia() {
      if(this.idConcurrencia < 0L) {
         this.idConcurrencia = 0L;
      }

      return this.idConcurrencia++;
   }

   private void logAgente(String mensaje, int nivel) {
      this.logger.log((new StringBuffer()).append(this.cabeceraMensajeLogger).append(mensaje).toString(), nivel);
   }

   /**
    * Each event gets its own creation time and counter value, plus the agent's IP and machine
    * name, so those two context checks pass unless the agent was built with empty values.
    */
   private QoxeEdmaSvEventoEdmaBase createEventoEdma() {
      long tiempoCreacionEvento = System.currentTimeMillis();
      long idConcurrencia = this.incrementaElIdConcurrencia();
      QoxeEdmaSvEventoEdmaBase evento = new QoxeEdmaSvEventoEdmaBase(this.idEmisorEdma, this.idInstanciaAgente, tiempoCreacionEvento, idConcurrencia, this.logger);
      evento.contexto.setDireccionIP(this.direccionIp);
      evento.contexto.setNombreMaquina(this.nombreMaquina);
      return evento;
   }

   /**
    * All three factory methods return the same kind of object. Here only the declared interface
    * tells them apart.
    */
   public QoxeEdmaSvEventoRawIF createEventoRawEdma() {
      return this.createEventoEdma();
   }

   public QoxeEdmaSvEventoHeartBeatIF createEventoHeartBeatEdma() {
      return this.createEventoEdma();
   }

   public QoxeEdmaSvEventoDataEventIF createEventoDataEventEdma() {
      return this.createEventoEdma();
   }
}
